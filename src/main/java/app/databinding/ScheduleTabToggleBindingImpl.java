package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltelin.feed.R;

/**
 * Toggle that swaps between a list icon and a calendar icon and shows a matching label. All four
 * views come from tag-mapped slots 0 to 3, with no id lookups.
 */
public final class ScheduleTabToggleBindingImpl extends ToggleBaseBinding  {

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll. In
     * executeBindings, 0x1 gates the icons and label, 0x2 the tint, 0x4 the click listener, and
     * 0x8 all three.
     */
    public long mDirtyFlags = -1L;
    public final ImageView listIconView;
    public final ImageView calendarIconView;
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat rootLayout;

    public ScheduleTabToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id table, so every view must carry a layout binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ScheduleTabToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        this.listIconView = (ImageView) bindings[1];
        this.listIconView.setTag(null);

        this.calendarIconView = (ImageView) bindings[2];
        this.calendarIconView.setTag(null);

        this.labelText = (AppCompatTextView) bindings[3];
        this.labelText.setTag(null);

        // Registers this instance as the root's binding. invalidateAll then schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit. It is part of every mask tested in executeBindings (0x9,
            // 0xa, 0xc), so one pass refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean selected = this.selected;
        String selectedInt1StringTabScheduleListTabScheduleCalendar = null;
        java.lang.Boolean enabled = this.enabled;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x9 is bit 0x1 or the full-rebind bit 0x8.
        long selectedDirty = dirtyFlags & 0x9L;
        int androidColorWhiteColorScheduleGrey = 0;
        int listIconVisibility;
        int calendarIconVisibility;
        if (selectedDirty != 0) {

                // read selected
                boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                if (selectedValue) {
                        // The bits 0x10 to 0x800 lie outside every mask tested below, so they
                        // never change which views are updated.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Exactly one icon is visible. A true value shows the list icon; false, including a
            // null Boolean after safeUnbox, shows the calendar icon.
            calendarIconVisibility = android.view.View.GONE;
            listIconVisibility = selectedValue ? android.view.View.VISIBLE : android.view.View.GONE;
            if (!selectedValue) {
                calendarIconVisibility = android.view.View.VISIBLE;
            }

                // read selected ? @string/tab_scheduleList : @string/tab_scheduleCalendar
                selectedInt1StringTabScheduleListTabScheduleCalendar = ((selectedValue) ? (labelText.getResources().getString(R.string.tab_scheduleList)) : (labelText.getResources().getString(R.string.tab_scheduleCalendar)));
        } else {
            // These placeholders are never applied, because visibility is only set when a 0x9 bit
            // is present.
            calendarIconVisibility = 0;
            listIconVisibility = 0;
        }
        // 0xa is bit 0x2 or the full-rebind bit 0x8.
        long enabledDirty = dirtyFlags & 0xaL;
        if (enabledDirty != 0) {

                // read enabled
                boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                if (enabledValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read enabled ? @android:color/white : @color/scheduleGrey
            androidColorWhiteColorScheduleGrey = ViewDataBinding.getColorFromResource(this.rootLayout, enabledValue ? com.taltelin.feed.R.color.white : R.color.scheduleGrey);
        }
        long clickListenerDirty = dirtyFlags & 0xcL;
        // setBackgroundTintList exists only from API 21, so older devices keep their default
        // background.
        if ((dirtyFlags & 0xaL) != 0 && ViewDataBinding.SDK_INT >= 21) {
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(androidColorWhiteColorScheduleGrey));
        }
        if (clickListenerDirty != 0) {
            // A null listener removes any earlier click handler.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.listIconView.setVisibility(listIconVisibility);
            this.calendarIconView.setVisibility(calendarIconVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.labelText, selectedInt1StringTabScheduleListTabScheduleCalendar);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed here return false, so the caller can tell the variable is not part of
        // this layout.
        if (43 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.selected = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.enabled = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * This binding observes no fields, so field changes never mark it dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
