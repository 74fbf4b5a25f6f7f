/*
 * Abstract data-binding class for a layout with one MaterialButton and one TextView and no
 * bindable variables, so a subclass only wires views. Its static inflate goes through
 * DataBindingUtil and returns the generated binding for the dialog_whats_new layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView actionLabel;

    public static final int DEFAULT_STATE = 0;
    public ActionButtonBinding(Object bindingComponent, View root, MaterialButton actionButton,
                                  TextView actionLabel) {
        // Zero is the count of observed local fields passed to ViewDataBinding, so no observable
        // properties are tracked.
        super(bindingComponent, root, 0);

        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_whats_new, root, attachToRoot);
    }
}
