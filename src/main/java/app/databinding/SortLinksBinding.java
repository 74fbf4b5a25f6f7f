/*
 * Binds a screen with a titled list of links, a sort message, a selected-count label and cancel
 * and save-and-close buttons. The constructor maps thirteen slots and passes five of the views to
 * the parent binding. No variables are bound: executeBindings only clears the dirty flag,
 * setVariable accepts any id, and the flag matters only to hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class SortLinksBinding extends ButtonRowBinding {
    
    public SortLinksBinding(DataBindingComponent component, View view) {
        // There are thirteen slots: the root at 0 found by tag, and every other view, 1 to 12,
        // found by id through viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdMap));
    }
    
    // Receives the views already mapped from the layout.
    private SortLinksBinding(DataBindingComponent component, View view, Object[] os) {
        // The parent receives save and close (12), cancel (11), the info icon (2), the list (9)
        // and the selected-count text (7).
        super(component, view, (MaterialButton) os[12], (MaterialButton) os[11], (AppCompatImageView) os[2], (RecyclerView) os[9], (TextView) os[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) os[3];
        View view2 = (View) os[8];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) os[5];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) os[1];
        TextView textView2 = (TextView) os[4];
        TextView textView3 = (TextView) os[6];
        ((ConstraintLayout) os[0]).setTag((Object) null);
        // Tagging the root with this binding lets a later lookup on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no variables to write. It still
            // makes hasPendingBindings return false after a rebind.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and any nonzero value means a pass is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    
    static {
        // Each entry maps a view id to its slot, and the slot numbers must match the casts in the
        // constructor. For example, button_save_and_close at 12 becomes the first button passed to
        // the parent.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_quicklinks_title, 1);
        viewIdMap.put(R.id.iv_quickLinksInfo, 2);
        viewIdMap.put(R.id.cl_sort_message, 3);
        viewIdMap.put(R.id.tv_sort_message_left, 4);
        viewIdMap.put(R.id.iv_sort_icon, 5);
        viewIdMap.put(R.id.tv_sort_message_right, 6);
        viewIdMap.put(R.id.tv_links_selected, 7);
        viewIdMap.put(R.id.divider, 8);
        viewIdMap.put(R.id.recyclerView_sort_links, 9);
        viewIdMap.put(R.id.cl_page_buttons, 10);
        viewIdMap.put(R.id.button_cancel, 11);
        viewIdMap.put(R.id.button_save_and_close, 12);
    }
}
