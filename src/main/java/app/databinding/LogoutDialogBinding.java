package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

/**
 * Has no bound variables, and only the two buttons reach the base class. executeBindings only
 * clears the flag, and k never marks anything dirty.
 */
public final class LogoutDialogBinding extends TwoButtonBinding {

    /**
     * Maps view ids to slots 1 to 5. Slot 0 is the root ConstraintLayout, so mapBindings is sized
     * 6.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image_logout_background, 1);
        VIEW_IDS.put(R.id.card_logout, 2);
        VIEW_IDS.put(R.id.text_logout_title, 3);
        VIEW_IDS.put(R.id.button_logout_logout, 4);
        VIEW_IDS.put(R.id.button_logout_cancel, 5);
    }

    public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS);
        MaterialButton buttonLogoutCancel = (MaterialButton) bindings[5];
        MaterialButton buttonLogoutLogout = (MaterialButton) bindings[4];
        MaterialCardView cardLogout = (MaterialCardView) bindings[2];
        ImageView imageLogoutBackground = (ImageView) bindings[1];
        TextView textLogoutTitle = (TextView) bindings[3];
        // Cancel is passed before logout. Both are MaterialButton, so swapping them would still
        // compile but wire the wrong buttons.
        super(bindingComponent, root, buttonLogoutCancel, buttonLogoutLogout);
        // Every bit stays set until invalidateAll replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
