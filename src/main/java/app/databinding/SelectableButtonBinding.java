/*
 * Abstract binding for a selectable button that keeps label, selected state and click listener in
 * public fields and requires subclasses to provide their setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableButtonBinding extends ViewDataBinding {

    // injected fields
    public String label;

    public Boolean selected;

    public View.OnClickListener clickListener;

    public SelectableButtonBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setLabel(String variable);

    public abstract void setSelected(Boolean variable);

    public abstract void setClickListener(View.OnClickListener variable);

}
