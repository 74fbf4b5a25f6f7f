/*
 * Binds a login layout that declares no variables. It maps the coordinator root and a
 * NestedScrollView, hands the scroll view to ScrollBinding and registers itself on the root. Its
 * one dirty bit marks only the first pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class LoginScrollBinding extends ScrollBinding {

    public long mDirtyFlags = -1;

    public LoginScrollBinding(DataBindingComponent DataBindingComponent, View View) {
        // There are two slots: 0 is the root, and 1 is the scroll view found by id
        // scrollView_login through VIEW_IDS.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 2, null, VIEW_IDS));
    }

    private LoginScrollBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        super(DataBindingComponent, View, (NestedScrollView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView_login, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Stores nothing, and every id returns true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
