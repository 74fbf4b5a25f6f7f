/*
 * Binds the fragment_content layout, whose only mapped view is an EpoxyRecyclerView, and holds no
 * variables. The constructor maps one slot and passes it to the RecyclerBinding base;
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class RecyclerBinding2 extends RecyclerBinding {

    // util
    public long dirtyFlags = -1L;

    // constructor
    public RecyclerBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 must be an EpoxyRecyclerView or the cast throws ClassCastException.
        super(bindingComponent, view, (EpoxyRecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Returns true for every id without storing anything.
        return true;
    }

    /**
     * Inflates fragment_content through DataBindingUtil; the generic return type is inferred as
     * RecyclerBinding2.
     */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_content, root, attachToRoot);
    }
}
