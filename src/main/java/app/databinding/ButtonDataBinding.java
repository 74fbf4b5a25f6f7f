/*
 * Abstract binding base holding one MaterialButton plus the subtitle, enabled flag and click
 * listener that a subclass such as ChevronButtonBinding applies to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonDataBinding extends ViewDataBinding {

    public final MaterialButton btn;

    public String subtitle;

    public Boolean enabled;

    public View.OnClickListener clickListener;

    public ButtonDataBinding(Object _bindingComponent, View _root, MaterialButton btn) {
        super(_bindingComponent, _root, 0);
        this.btn = btn;
    }
}
