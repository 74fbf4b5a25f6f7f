/*
 * Binds the quick-links screen layout with no data variables. The constructor fills eleven view
 * slots through mapBindings and passes four of the views to ListSwitchBinding. The rebind cycle
 * uses a single full-rebind bit that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class QuickLinksBinding2 extends ListSwitchBinding {

	/**
	 * View ids map to slots 1 to 10, and slot 0 is the FrameLayout cast below. mapBindings is
	 * therefore asked for 11 slots, and any new id needs a slot number below that count.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
        viewIdMap.put(R.id.scrollView_Quicklinks, 1);
        viewIdMap.put(R.id.ll_quicklinks_title, 2);
        viewIdMap.put(R.id.tv_quicklinks_title, 3);
        viewIdMap.put(R.id.iv_quickLinksInfo, 4);
        viewIdMap.put(R.id.tv_btn_edit_links, 5);
        viewIdMap.put(R.id.cl_show_available, 6);
        viewIdMap.put(R.id.switch_show_available, 7);
        viewIdMap.put(R.id.tv_show_available, 8);
        viewIdMap.put(R.id.divider, 9);
        viewIdMap.put(R.id.recyclerView_quicklinks, 10);
    }

    public QuickLinksBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // the views are mapped once and then handed to the superclass
    private QuickLinksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in order, the info icon (slot 4), the EpoxyRecyclerView (10), the switch (7) and
        // the edit-links text (5). Changing a slot breaks the cast or wires up the wrong view.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[4],
                (EpoxyRecyclerView) bindings[10],
                (SwitchCompat) bindings[7],
                (TextView) bindings[5]);
        ConstraintLayout showAvailableLayout = (ConstraintLayout) bindings[6];
        View divider = (View) bindings[9];
        AppCompatImageView infoIcon = (AppCompatImageView) bindings[4];
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[2];
        EpoxyRecyclerView quickLinksRecyclerView = (EpoxyRecyclerView) bindings[10];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        SwitchCompat showAvailableSwitch = (SwitchCompat) bindings[7];
        TextView editLinksView = (TextView) bindings[5];
        TextView titleView = (TextView) bindings[3];
        TextView showAvailableView = (TextView) bindings[8];
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Tagging root with this binding lets it be looked up from the view. Only the root
        // FrameLayout's own tag is cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one full-rebind bit. hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Accepts any id and stores nothing, because this binding holds no variables.
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object bindingComponent, int bindingComponentLocalId) {
		// No field is observed, so this never reports a change.
		return false;
	}

	@Override
	public final void executeBindings() {
        // No view is written; clearing the flag is all a rebind does here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
