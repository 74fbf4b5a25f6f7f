/*
 * Binding for a tutorial-complete screen with an image and a button but no bound variables, so a
 * bind pass only clears its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class TutorialCompleteBinding extends ButtonOnlyBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image_tutorialComplete, 1);
        // Both views are found by id: the image goes in slot 1 and the button in slot 2, and the
        // button is handed to the base class.
        VIEW_IDS.put(R.id.button_tutorialComplete, 2);
    }

    public TutorialCompleteBinding(DataBindingComponent boundComponents, View view) {
        this(boundComponents, view, ViewDataBinding.mapBindings(boundComponents, view, 3, null, VIEW_IDS));
    }

    private TutorialCompleteBinding(DataBindingComponent boundComponents, View view, Object[] bindings) {
        super(boundComponents, view, (MaterialButton) bindings[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write; clearing the bit stops hasPendingBindings from reporting
        // true.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, used for the first pass and for any later full rebind.
            this.dirtyFlags = 1;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }
}
