/*
 * Abstract base for bindings driven by one Boolean, enabled, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
    public Boolean enabled;

    public FlagBinding(View d, Object parent) {
        super(parent, d, 0);
    }
}
