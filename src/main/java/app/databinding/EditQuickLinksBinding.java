/*
 * Binds the edit-quick-links screen layout without any data variables. The constructor maps
 * fourteen view slots and hands eight of the views to SearchScreenBinding. The rebind cycle tracks
 * a single full-rebind bit: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class EditQuickLinksBinding extends SearchScreenBinding {

	/**
	 * Each layout view id goes to a fixed slot from 1 to 13. Slot 0 holds the top
	 * ConstraintLayout, so mapBindings is asked for 14 slots, and a new id needs a slot below that
	 * count.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
        viewIdMap.put(R.id.ll_quicklinks_title, 1);
        viewIdMap.put(R.id.iv_quickLinksInfo, 2);
        viewIdMap.put(R.id.cl_show_available, 3);
        viewIdMap.put(R.id.switch_show_available, 4);
        viewIdMap.put(R.id.tv_show_available, 5);
        viewIdMap.put(R.id.tv_links_selected, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(com.taltelin.feed.R.id.search_bar, 8);
        viewIdMap.put(R.id.recyclerView_edit_links, 9);
        viewIdMap.put(R.id.recyclerView_edit_links_letters, 10);
        viewIdMap.put(R.id.cl_page_buttons, 11);
        viewIdMap.put(R.id.button_cancel, 12);
        viewIdMap.put(R.id.button_save_and_next, 13);
    }

    public EditQuickLinksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // the views are mapped once and then handed to the superclass
    private EditQuickLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in order, the cancel and save buttons (slots 12 and 13), the info icon (2), the
        // links and letters lists (9 and 10), the search view (8), the switch (4) and the
        // tv_links_selected text (6). Changing a slot here breaks the cast or wires up the wrong
        // view.
        super(bindingComponent, root,
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[13],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (SearchView) bindings[8],
                (SwitchCompat) bindings[4],
                (TextView) bindings[6]);
        MaterialButton cancelButton = (MaterialButton) bindings[12];
        MaterialButton saveButton = (MaterialButton) bindings[13];
        ConstraintLayout pageButtonsLayout = (ConstraintLayout) bindings[11];
        ConstraintLayout showAvailableLayout = (ConstraintLayout) bindings[3];
        View divider = (View) bindings[7];
        AppCompatImageView infoIcon = (AppCompatImageView) bindings[2];
        LinearLayoutCompat titleLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView linksRecyclerView = (RecyclerView) bindings[9];
        RecyclerView lettersRecyclerView = (RecyclerView) bindings[10];
        SearchView searchView = (SearchView) bindings[8];
        SwitchCompat showAvailableSwitch = (SwitchCompat) bindings[4];
        TextView linksSelectedView = (TextView) bindings[6];
        TextView showAvailableView = (TextView) bindings[5];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's own tag is cleared, and then root is tagged with this binding so it can
        // be found from the view.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there are no variables to track
                // separately.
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
		// Accepts every variable id and stores nothing, because this binding has no variables to
		// set.
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object bindingComponent, int bindingComponentLocalId) {
		// Nothing is observed, so no field change can mark this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
        // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
