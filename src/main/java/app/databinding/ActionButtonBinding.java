package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the button and its label are exposed; no bound variables are declared here.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView actionLabel;

    public static final int DEFAULT_STATE = 0;
    public ActionButtonBinding(Object bindingComponent, View root, MaterialButton actionButton,
                                  TextView actionLabel) {
        super(bindingComponent, root, 0);

        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
    }
}
