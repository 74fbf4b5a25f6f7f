/*
 * Abstract binding that holds one MaterialButton taken from its root view. inflate builds the
 * binding for the dialog_off_network_link_error layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    public ButtonBinding2(
            View root,
            MaterialButton button,
            Object bindingComponent
    ) {
        // The zero is the number of observable fields that this binding watches.
        super(bindingComponent, root, 0);
        this.button = button;
    }


    public static ButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.dialog_off_network_link_error, root, attachToRoot);
    }
}
