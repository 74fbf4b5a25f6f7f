/*
 * Binds a layout whose text view shows a string built from the weekly_dose resource, with the text
 * variable as its argument. setVariable stores the text and sets bit 0x1. executeBindings formats
 * and sets the text whenever that bit or the full-rebind bit 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.textwatch.TextBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class WeeklyDoseBinding extends TextBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tabWeeklyDose, 2);
        // The icon and the button have ids but no expressions, so slots 2 and 3 come from this
        // table.
        sViewsWithIds.put(R.id.btnFreshNews, 3);
    }

    // 0x1: text, 0x4: full rebind
    public long mDirtyFlags = -1;

    public WeeklyDoseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WeeklyDoseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the text view in slot 1 is kept by the base.
        super(bindingComponent, root, (TextView) bindings[1]);
        final MaterialButton btnFreshNews = (MaterialButton) bindings[3];
        final ImageView ivTabWeeklyDose = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 4 is the full-rebind bit, included in the 0x5 mask of executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 138 changes state and triggers a rebind; unknown ids reach the else branch and
        // return false.
        if (138 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (5 == variableId) {
            // accepted but not shown by this layout
            String title = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cs = null;
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x5L) != 0) {
                // getString formats the weekly_dose pattern with text as its one argument; a null
                // text is still passed as that argument.
                cs = this.textView.getResources().getString(R.string.weekly_dose, text);
        }
    if ((dirtyFlags & 0x5L) != 0) {
            // This runs under the same 0x5 mask as the formatting, so cs here is always the
            // freshly formatted string, never the null default.
            TextBindingAdapter.setText(this.textView, cs);
    }
    }
}
