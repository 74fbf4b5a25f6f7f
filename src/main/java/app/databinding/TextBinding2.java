/*
 * Abstract binding that holds one text variable and the TextView it is shown in, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public String text;
    public final TextView textView;

    public TextBinding2(Object component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
