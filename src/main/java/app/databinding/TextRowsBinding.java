/*
 * Abstract binding that keeps final references to four text views and their LinearLayout
 * container; it declares no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView fourthText;
    public final TextView firstText;
    public final LinearLayout container;
    public final TextView thirdText;
    public final TextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextRowsBinding(Object localFieldId, View view, TextView fourthText, TextView firstText, LinearLayout container, TextView thirdText, TextView secondText) {
        // The trailing 0 declares no observed fields. Each view is stored under the parameter of
        // the same name, so callers must pass them in this order.
        super(localFieldId, view, 0);
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.container = container;
        this.thirdText = thirdText;
        this.secondText = secondText;
    }
}
