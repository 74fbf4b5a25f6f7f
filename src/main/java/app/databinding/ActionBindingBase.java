/*
 * Abstract binding base that exposes a click listener and a text value as public fields and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {

    // injected fields
    public View.OnClickListener clickListener;

    public String text;


    // constructor
    public ActionBindingBase(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);

    }

}
