/*
 * Binds a static logout-success screen with a background image, a card, a checkmark image and a
 * title found through VIEW_IDS, and has no bindable variables. Each pass only clears the dirty
 * flags, so the layout stays as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

public final class LogoutSuccessBinding extends EmptyStateBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    
    public LogoutSuccessBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root ConstraintLayout at 0 and the four VIEW_IDS entries at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, LogoutSuccessBinding.VIEW_IDS));
    }

    private LogoutSuccessBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        final MaterialCardView card = (MaterialCardView)bindings[2];
        final ImageView image = (ImageView)bindings[1];
        final ImageView image2 = (ImageView)bindings[3];
        final TextView textView = (TextView)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.image_logoutSuccess_background, 1);
        LogoutSuccessBinding.VIEW_IDS.put(R.id.card_logoutSuccess, 2);
        LogoutSuccessBinding.VIEW_IDS.put(R.id.image_logoutSuccess_checkmark, 3);
        LogoutSuccessBinding.VIEW_IDS.put(R.id.text_logoutSuccess_title, 4);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is reported as accepted although nothing is stored, so a caller
        // setting any variable sees success.
        return true;
    }
    
    @Override
    public void executeBindings() {
        // There are no variables to read, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
