/*
 * Abstract binding for a button plus label that holds centered, checked, icon and title values and
 * a click listener, which a concrete subclass pushes into the views. The setters for checked,
 * listener and title are left to the subclass so that it can mark its own dirty bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLabelBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView label;

    public Boolean centered; public Boolean checked; public Drawable icon; public String title;

    public View.OnClickListener clickListener;
    public ButtonLabelBinding(Object bindingComponent, View root, MaterialButton button, TextView label) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }

    public abstract void setChecked(Boolean checked);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitle(String title);

    public View.OnClickListener getNavigationOnClick() { return clickListener; }
    /**
     * Goes through setClickListener rather than assigning the field, so the subclass marks its
     * dirty bit and schedules a rebind.
     */
    public void setNavigationOnClick(View.OnClickListener navigationOnClick) { setClickListener(navigationOnClick); }
}
