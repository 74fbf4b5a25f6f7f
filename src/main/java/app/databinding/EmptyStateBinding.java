/*
 * Abstract binding for a layout with no bound views or variables. Its static inflate returns the
 * generated binding for fragment_logout_success through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltelin.feed.R;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public EmptyStateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_logout_success, root, attachToRoot);
    }
}
