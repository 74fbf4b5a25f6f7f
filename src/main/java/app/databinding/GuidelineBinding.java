/*
 * Binds one row from two inputs: a ShiftDay decides whether the container is shown, and a
 * RangeLabel supplies both texts. setVariable stores an input, marks its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.schedule.RangeLabel;
import app.schedule.ShiftDay;
import app.textwatch.TextBindings;

import com.taltelin.feed.R;

/**
 * A row shown only for open days. Container visibility follows titleText.isExpanded(), and both texts
 * come from descriptionText. Bits: 0x1 titleText, 0x2 descriptionText, 0x4 full rebind, while 0x8
 * and 0x10 record the open branch.
 */
public final class GuidelineBinding extends TextPairBinding {
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout container;
    public long mDirtyFlags;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    
    public GuidelineBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects four views into slots: the root container at 0, the two text views
        // at 1 and 2, and the guide line at 3 through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, GuidelineBinding.VIEW_IDS));
    }

    private GuidelineBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        // Starts with every bit set; invalidateAll below replaces this with the full-rebind bit
        // 0x4.
        this.mDirtyFlags = -1L;
        final Guideline guideline = (Guideline)bindings[3];
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        (this.titleView = (AppCompatTextView)bindings[1]).setTag(null);
        (this.subtitleView = (AppCompatTextView)bindings[2]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.guideLine, 3);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 108 and 112 are the only variables this binding accepts; any other id returns false
        // and leaves the state unchanged.
        if (108 == variableId) {
            this.titleText = (ShiftDay)variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(108);
            requestRebind();
        }
        else if (112 == variableId) {
            this.descriptionText = (RangeLabel)variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(112);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int containerVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShiftDay titleText = (ShiftDay)this.titleText;
        final RangeLabel descriptionText = (RangeLabel)this.descriptionText;
        // Visibility depends on titleText, so it is recomputed when bit 0x1 or the full-rebind bit
        // 0x4 is set. For example, after only setVariable(112, label) the flags are 0x2, this mask
        // gives 0, and the container keeps its current visibility.
        final long dirtyFlags2 = dirtyFlags & 0x5L;
        boolean open = false;
        if (dirtyFlags2 != 0) {
            if (titleText != null) {
                // A null titleText leaves open false, so the row is hidden.
                open = titleText.isExpanded();
            }
            if (dirtyFlags2 != 0) {
                if (open) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Hidden (View.GONE) unless open.
            if (!open) {
                containerVisibility = 8;
            }
        }

        // Texts are recomputed when descriptionText (0x2) or a full rebind (0x4) is pending; a
        // null descriptionText binds null into both views.
        final long dirtyFlags3 = dirtyFlags & 0x6L;
        String subtitleString = null;
        String titleString = null;
        if (dirtyFlags3 != 0 && descriptionText != null) {
            // The values cross over: getStart feeds subtitleView and getEnd feeds titleView in the
            // bindText calls below.
            subtitleString = descriptionText.getStart();
            titleString = descriptionText.getEnd();
        }

        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.container.setVisibility(containerVisibility);
        }

        if (dirtyFlags3 != 0x0L) {
            TextBindings.bindText(this.titleView, titleString);
            TextBindings.bindText(this.subtitleView, subtitleString);
        }
    }
}
