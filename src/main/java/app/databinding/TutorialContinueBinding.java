package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

/**
 * Binds no variables. executeBindings only clears the flags, k never reports a change, and
 * invalidateAll uses the single bit 1.
 */
public final class TutorialContinueBinding extends BaseBinding {

    /**
     * Maps view ids to slots 1 to 4. Slot 0 is the root, so mapBindings is sized 5.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_tutorialContinue_title, 1);
        VIEW_IDS.put(R.id.text_tutorialContinue_message, 2);
        VIEW_IDS.put(R.id.button_tutorialContinue_positive, 3);
        VIEW_IDS.put(R.id.button_tutorialContinue_negative, 4);
    }

    public TutorialContinueBinding(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS);
        MaterialButton buttonNegative = (MaterialButton) bindings[4];
        MaterialButton buttonPositive = (MaterialButton) bindings[3];
        TextView textMessage = (TextView) bindings[2];
        TextView textTitle = (TextView) bindings[1];
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _f, Object _var, int _fv) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
