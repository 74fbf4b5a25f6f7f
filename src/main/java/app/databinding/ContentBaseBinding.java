/*
 * Base binding whose only bindable value is a ShiftDay kept in viewState; it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.schedule.ShiftDay;

public abstract class ContentBaseBinding extends ViewDataBinding {
    
    public ShiftDay viewState;
    
    public ContentBaseBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
