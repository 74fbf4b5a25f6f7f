/*
 * Binding for the fragment_favorites layout, whose root is an EpoxyRecyclerView. It binds no
 * variables, so executeBindings only clears the bit set by invalidateAll and touches no view.
 * inflate goes through DataBindingUtil, which builds the binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class RecyclerBinding5 extends RecyclerBinding4 {

    public long dirtyFlags = -1;

    public RecyclerBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array, and the recycler view in slot 0 is the layout's
        // root.
        super(
                bindingComponent,
                root,
                (EpoxyRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        recyclerView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing, because this layout has no variables to
        // bind.
        return true;
    }

    public static RecyclerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, root, attachToRoot);
    }
}
