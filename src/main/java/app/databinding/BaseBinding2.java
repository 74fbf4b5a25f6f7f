/*
 * Base binding that hands a view and binding component to ViewDataBinding with zero observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
