/*
 * Binds the no-results screen, a scroll view with an image, a title and two body texts, without
 * any variables. Views are found by id through viewIndexes and the one registered as tv_body_2 is
 * handed to the TextBinding base; executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class NoResultsBinding extends TextBinding {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 are filled by view id and slot 0 is the root ScrollView, so mapBindings
        // gets 5 slots.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.img_primary, 1);
        viewIndexes.put(R.id.tv_no_results_title, 2);
        viewIndexes.put(R.id.tv_body_1, 3);
        viewIndexes.put(R.id.tv_body_2, 4);
    }

    public NoResultsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private NoResultsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the view registered under tv_body_2.
        super(bindingComponent, view, (AppCompatTextView) bindings[4]);
        ImageView primaryImage = (ImageView) bindings[1];
        AppCompatTextView firstBody = (AppCompatTextView) bindings[3];
        AppCompatTextView noResultsTitle = (AppCompatTextView) bindings[2];

        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {

        synchronized (this) {

            // No view depends on a variable, so a pass only clears the pending flag.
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

}
