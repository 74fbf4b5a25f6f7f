/*
 * Binds a dialog layout that declares no variables. It maps six views, passes the two buttons, the
 * buttons container, the description and the title to TextRowsBinding, and registers itself on the
 * root. The single dirty bit only records that the first pass is pending; executeBindings clears
 * it and applies nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class DialogButtonsBinding extends TextRowsBinding {

    public long mDirtyFlags = -1;

    public DialogButtonsBinding(DataBindingComponent DataBindingComponent, View View) {
        // Slot 0 is the root LinearLayout; slots 1 to 5 are found by id through VIEW_IDS.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 6, null, VIEW_IDS));
    }

    private DialogButtonsBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        // Superclass arguments follow its parameter list rather than slot numbers: slots 4, 5, 3,
        // 2 and 1.
        super(DataBindingComponent, View, (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        View.setTag(com.taltelin.feed.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(com.taltelin.feed.R.id.desc, 2);
        VIEW_IDS.put(com.taltelin.feed.R.id.buttons_container, 3);
        VIEW_IDS.put(com.taltelin.feed.R.id.btnLeft, 4);
        VIEW_IDS.put(com.taltelin.feed.R.id.btnRight, 5);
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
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

    /**
     * DataBindingUtil.inflate creates the dialog_try_again layout and returns the binding for it,
     * typed here as DialogButtonsBinding; with attachToRoot true the view is added to root.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_try_again, root, attachToRoot);
    }
}
