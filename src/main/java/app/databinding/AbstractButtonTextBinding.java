/*
 * Abstract data-binding holder for a layout with one action button and one message text view, plus
 * two string variables that subclasses push into those views. The static inflate method builds it
 * from the dialog_error layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final TextView messageView;
    public java.lang.String text;
    public java.lang.String contentDescription;

    public AbstractButtonTextBinding(Object component, View root, MaterialButton _MaterialButton, TextView _TextView) {
        // The 0 is the count of local observable fields, so this holder watches no observable
        // objects itself.
        super(component, root, 0);
            this.actionButton = _MaterialButton;
            this.messageView = _TextView;
    }

    /**
     * WhatsNewBindingImpl implements this by storing the value, marking dirty bit 0x2 and
     * scheduling a rebind, so the view is updated on the next binding pass.
     */
    public abstract void setTextValue(java.lang.String value);
public static final int DEFAULT_ID = 0;


    public static AbstractButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.dialog_error, root, attachToRoot);
    }
}
