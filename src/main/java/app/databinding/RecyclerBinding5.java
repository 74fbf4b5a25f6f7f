package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

/**
 * Binding with no variables. The only view is the root EpoxyRecyclerView.
 */
public final class RecyclerBinding5 extends RecyclerBinding4 {

    public long dirtyFlags = -1;

    public RecyclerBinding5(@NonNull androidx.databinding.d_2 bindingComponent, @NonNull View root) {
        super(
                bindingComponent,
                root,
                (EpoxyRecyclerView) ViewDataBinding.j(bindingComponent, root, 1, null, null)[0]
        );
        recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        h();
    }

    @Override
    public final void b() {
        // There are no expressions to apply, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean q(int variableId, @Nullable Object value) {
        // Every variable id is reported as set, but nothing is stored or marked dirty.
        return true;
    }
}
