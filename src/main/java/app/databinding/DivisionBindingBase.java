package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltelin.domain.models.Division;

/**
 * Base class holding a Division, a click listener and a checked flag for a subclass to bind. Like
 * TextDataBinding, it takes the root before the component.
 */
abstract public class DivisionBindingBase extends ViewDataBinding {

    public Division division;

    public View.OnClickListener clickListener;

    public Boolean checked;

    public DivisionBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
