package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.schedule.ShiftDay;

import com.taltelin.data.network.models.Shift;
import com.taltelin.feed.R;

/**
 * Binds a ShiftDay, a Boolean flag and a click listener to one schedule row. Setters record
 * changes as bits in dirtyFlags, and b() applies them.
 */
public final class ScheduleItemBinding extends ImageBaseBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView weekdayText;
    public final ImageView verticalDivider;
    public final ImageView chevronView;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView hoursText;
    public final AppCompatTextView statusText;

    public long dirtyFlags;

    /**
     * Maps view ids to slots 9, 10 and 11 of the bindings array that the constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_date, 9);
        viewIdMap.put(R.id.iv_vertical_divider, 10);
        viewIdMap.put(R.id.ll_content, 11);
    }

    public ScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // An array of length 12 covers slots 0 to 11. Each cast below requires that slot's view to
        // have that type.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap));
    }

    private ScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[8]);
        final LinearLayoutCompat dividerView = (LinearLayoutCompat) bindings[10];
        final LinearLayout contentLayout = (LinearLayout) bindings[11];
        final LinearLayout dateLayout = (LinearLayout) bindings[9];
        // All bits stay set until h() replaces them with the full-rebind bit 8.
        dirtyFlags = 0xffffffffffffffffL;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.weekdayText = (AppCompatTextView) bindings[2];
        this.weekdayText.setTag(null);
        this.verticalDivider = (ImageView) bindings[3];
        this.verticalDivider.setTag(null);
        this.chevronView = (ImageView) bindings[4];
        this.chevronView.setTag(null);
        this.summaryText = (AppCompatTextView) bindings[5];
        this.summaryText.setTag(null);
        this.hoursText = (AppCompatTextView) bindings[6];
        this.hoursText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a setter that runs at the same time lands
        // either in this pass or in the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShiftDay model = this.model;
        Boolean flag = this.flag;
        View.OnClickListener listener = this.clickListener;
        // Dirty bits: 1 = model, 2 = flag, 4 = click listener, 8 = full rebind.
        boolean chevronUp = false;
        boolean showDivider = true;
        String hoursLabel;
        String statusLabel;
        int imageVisibility;
        int hoursVisibility;
        int statusVisibility;
        boolean editable;
        int dividerColor;
        boolean notFlagged;
        String startTime;
        int chevronVisibility;
        String endTime;
        // 0xb means model, flag or full rebind. A change to only the click listener (4) skips
        // every derived value.
        if ((dirtyFlags & 0xbL) != 0L) {
            long modelFlags = dirtyFlags & 9L;
            if (modelFlags != 0L) {
                boolean paid;
                if (model != null) {
                    endTime = model.getEndTime();
                    startTime = model.getStartTime();
                    paid = model.isPaid();
                    hoursLabel = model.getBreakTime();
                    statusLabel = model.getLabel();
                } else {
                    statusLabel = null;
                    hoursLabel = null;
                    endTime = null;
                    startTime = null;
                    paid = false;
                }
                if (modelFlags != 0L) {
                    // Bits ORed in during this method go into the local copy only. Of these, only
                    // 0x8000 and 0x80000 are tested later here.
                    dirtyFlags |= paid ? 8388608L : 4194304L;
                }
                // Visibility 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. An unpaid shift hides the
                // image but keeps its space.
                imageVisibility = paid ? 0 : 4;
                boolean hoursEmpty;
                if (hoursLabel != null) {
                    // Only an empty string hides the row. A null label leaves hoursEmpty false, so
                    // the view stays visible with null text.
                    hoursEmpty = hoursLabel.equals("");
                } else {
                    hoursEmpty = false;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hoursEmpty ? 2048L : 1024L;
                }
                boolean statusEmpty;
                if (statusLabel != null) {
                    statusEmpty = statusLabel.equals("");
                } else {
                    statusEmpty = false;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= statusEmpty ? 131072L : 65536L;
                }
                hoursVisibility = hoursEmpty ? 8 : 0;
                statusVisibility = statusEmpty ? 8 : 0;
            } else {
                statusLabel = null;
                hoursLabel = null;
                endTime = null;
                startTime = null;
                statusVisibility = 0;
                hoursVisibility = 0;
                imageVisibility = 0;
            }
            // editable is read even when only the flag changed, because the divider rule below
            // needs it.
            if (model != null) {
                editable = model.isEditable();
            } else {
                editable = false;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= editable ? 32L : 16L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= editable ? 128L : 64L;
            }
            boolean flagged = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= flagged ? 8192L : 4096L;
            }
            // Editable days use scheduleToday and other days scheduleWorkingDay. The color is 0
            // when no model bit is set.
            dividerColor = (dirtyFlags & 9L) != 0L ? ViewDataBinding.getColorFromResource(this.verticalDivider, editable ? R.color.scheduleToday : R.color.scheduleWorkingDay) : 0;
            // The chevron becomes GONE only when bit 2 or 8 is set and flagged is false.
            chevronVisibility = (dirtyFlags & 0xaL) != 0L && !flagged ? 8 : 0;
            notFlagged = !flagged;
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notFlagged) {
                    // Setting 0x8000 and 0x80000 here enables the isExpanded and shiftTime reads
                    // below, but only for unflagged days.
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
            }
        } else {
            startTime = null;
            statusLabel = null;
            hoursLabel = null;
            endTime = null;
            notFlagged = false;
            statusVisibility = 0;
            hoursVisibility = 0;
            imageVisibility = 0;
            editable = false;
            dividerColor = 0;
            chevronVisibility = 0;
        }
        long dividerFlags = dirtyFlags & 0xbL;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            // Editable days always show the divider. Otherwise it shows only when the day is not
            // flagged; for example, editable false with flagged true gives GONE.
            if (!editable) {
                showDivider = notFlagged;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= showDivider ? 512L : 256L;
            }
            dividerVisibility = showDivider ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        // Reads isExpanded only when 0x8000 was set above, that is, only for unflagged days.
        // Otherwise it is false.
        boolean expanded = (dirtyFlags & 0x8000L) != 0L && model != null ? model.isExpanded() : false;
        String shiftTime;
        // A null shift or a null shiftTime leaves the summary text null.
        if ((dirtyFlags & 0x80000L) != 0L) {
            Shift shift;
            if (model != null) {
                shift = model.getShift();
            } else {
                shift = null;
            }
            if (shift != null) {
                shiftTime = shift.shiftTime;
            } else {
                shiftTime = null;
            }
        } else {
            shiftTime = null;
        }
        long summaryFlags = dirtyFlags & 0xbL;
        Drawable drawable;
        String summary;
        if (summaryFlags != 0L) {
            if (notFlagged) {
                // The chevron points up only for a day that is both expanded and unflagged.
                chevronUp = expanded;
            }
            // Flagged days show the schedule_key_off_day string in place of the shift time.
            summary = !notFlagged ? summaryText.getResources().getString(R.string.schedule_key_off_day) : shiftTime;
            if (summaryFlags != 0L) {
                dirtyFlags |= chevronUp ? 2097152L : 1048576L;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), chevronUp ? R.drawable.ic_chevron_up_16 : R.drawable.ic_chevron_down_16);
        } else {
            drawable = null;
            summary = null;
        }
        // Each apply block is gated by the same bits that produced its values, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.imageView.setImageDrawable(drawable);
            this.verticalDivider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((9L & dirtyFlags) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekdayText, endTime);
            this.verticalDivider.setImageDrawable(new ColorDrawable(dividerColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, hoursLabel);
            this.hoursText.setVisibility(hoursVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setVisibility(statusVisibility);
        }
        // 0xc means the click listener or a full rebind.
        if ((0xcL & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.chevronView.setVisibility(chevronVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 8. Every gate in
            // b() includes bit 8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 108, 39 and 57 select model, flag and click listener. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException.
        if (108 == variableId) {
            this.model = (ShiftDay) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(108);
            requestRebind();
        } else if (39 == variableId) {
            this.flag = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else if (57 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still waiting for b().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
