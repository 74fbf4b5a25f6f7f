/*
 * Concrete binding for a shift row: a root layout, a circle icon, a night icon, an alert icon and
 * a time text. setVariable stores six variables, each with its own dirty bit from 0x1 to 0x20, and
 * invalidateAll sets 0x40. executeBindings copies and clears those bits, computes each view's
 * state only when the bits it depends on are set, then applies only those views. Intermediate
 * results travel as extra high bits ORed into the local flag copy; for example, 0x2000 means
 * showClose was false and 0x100 means the alert applies.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.schedule.ShiftDay;

import com.taltelin.data.network.models.Shift;
import com.taltelin.feed.R;

public final class ShiftItemBindingImpl extends BaseItemBinding {

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final ImageView circleIcon;
    public final ImageView nightIcon;
    public final ImageView alertIcon;
    public final TextView shiftTimeText;

    public ShiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0, then the circle, night and alert icons and the time
        // text; no includes and no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the view tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        this.circleIcon = (ImageView) bindings[1];
        circleIcon.setTag(null);
        this.nightIcon = (ImageView) bindings[2];
        nightIcon.setTag(null);
        this.alertIcon = (ImageView) bindings[3];
        alertIcon.setTag(null);
        this.shiftTimeText = (TextView) bindings[4];
        shiftTimeText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask that applies a view (0x42, 0x44, 0x48, 0x49, 0x4b, 0x62,
            // 0x70), so the first pass sets all five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by setters during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ShiftDay item = this.item;
        final Boolean showProgress = this.showProgress;
        final String title = this.title;
        final Boolean showClose = this.showClose;
        View.OnClickListener clickListener = this.clickListener;
        final Boolean showDivider = this.showDivider;

        boolean showProgressValue;
        int nightIconVisibility;
        // 0x6b is the union of 0x42 (night icon), 0x62 (text color) and 0x4b (alert icon), the
        // masks that depend on showProgress; a null showProgress unboxes to false.
        if ((dirtyFlags & 0x6bL) != 0) {
            showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x42L) != 0) {
                if (showProgressValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (showProgressValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    // 0x800 records that showProgress is false while the text color is dirty; the
                    // color step uses it to choose between the two divider colors.
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (showProgressValue) {
                    // 0x4000000 records that showProgress is true while the alert icon is dirty,
                    // and it gates the showAlert step below.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Under 0x42, which is the only case where this value is applied, showProgress true
            // gives VISIBLE and false or null gives GONE.
            nightIconVisibility = (dirtyFlags & 0x42L) != 0 && !showProgressValue ? View.GONE : View.VISIBLE;
        } else {
            showProgressValue = false;
            // These defaults are never applied, because every later use of them sits under a mask
            // inside 0x6b.
            nightIconVisibility = 0;
        }

        boolean showCloseValue;
        Drawable circleIconDrawable;
        if ((dirtyFlags & 0x49L) != 0) {
            // A null showClose counts as false, which picks the working circle and lets the shift
            // decide whether the circle shows.
            showCloseValue = ViewDataBinding.safeUnbox(showClose);
            if ((dirtyFlags & 0x49L) != 0) {
                if (showCloseValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    // 0x2000 marks showClose as false; the shift step computes hasShift only when
                    // this bit is present.
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (showCloseValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // Example: showClose true loads bg_circle_schedule_off, while false or null loads
                // bg_circle_schedule_working.
                circleIconDrawable = AppCompatResources.getDrawable(circleIcon.getContext(),
                        showCloseValue ? R.drawable.bg_circle_schedule_off : R.drawable.bg_circle_schedule_working);
            } else {
                circleIconDrawable = null;
            }
        } else {
            showCloseValue = false;
            circleIconDrawable = null;
        }

        boolean showDividerValue;
        // 0x70 includes the click-listener bit 0x10 as well as the divider bit 0x20, because the
        // listener is applied only when showDivider is true.
        if ((dirtyFlags & 0x70L) != 0) {
            showDividerValue = ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x70L) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            showDividerValue = false;
        }

        boolean showAlert;
        // Runs only when showProgress is true under 0x4b, so showAlert can become true only in
        // that case.
        if ((dirtyFlags & 0x4000000L) != 0) {
            showCloseValue = ViewDataBinding.safeUnbox(showClose);
            if ((dirtyFlags & 0x49L) != 0) {
                if (showCloseValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (showCloseValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: showProgress true with showClose false gives showAlert true; with showClose
            // true it gives false.
            showAlert = !showCloseValue;
        } else {
            showAlert = false;
        }

        int shiftTimeTextColor;
        // Reached only when showProgress is false under 0x62: showDivider true picks frenchBlue,
        // while false or null picks calendarGrey.
        if ((dirtyFlags & 0x800L) != 0) {
            showDividerValue = ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x70L) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            shiftTimeTextColor = ViewDataBinding.getColorFromResource(shiftTimeText,
                    showDividerValue ? R.color.frenchBlue : R.color.calendarGrey);
        } else {
            shiftTimeTextColor = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // showProgress true overrides the divider color with white; for example, progress true
            // and divider true give white, not frenchBlue.
            if (showProgressValue) {
                shiftTimeTextColor = ViewDataBinding.getColorFromResource(shiftTimeText, com.taltelin.feed.R.color.white);
            }
        } else {
            // Outside 0x62 the color is not applied, so 0 is only a placeholder.
            shiftTimeTextColor = 0;
        }

        if ((dirtyFlags & 0x4bL) != 0) {
            // showAlert stays true only if showProgress is true; bit 0x100 then carries that
            // result to the shift step.
            if (!showProgressValue) {
                showAlert = false;
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (showAlert) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showAlert = false;
        }

        int showCircleIcon = 1;
        int hasShift;
        int showAlertIcon;
        // The item's shift is read only when a later step needs it: 0x2000 for the circle or 0x100
        // for the alert icon. A null item counts as having no shift.
        if ((dirtyFlags & 0x2100L) != 0) {
            Shift shift;
            if (item != null) {
                shift = item.getShift();
            } else {
                shift = null;
            }
            // Example: showClose false with a non-null shift gives hasShift 1, which makes the
            // circle visible.
            hasShift = (dirtyFlags & 0x2000L) != 0 && shift != null ? 1 : 0;
            // The alert icon is wanted only when the alert applies and the shift is missing; for
            // example, showProgress true, showClose false and a null item give 1.
            if ((dirtyFlags & 0x100L) != 0 && shift == null) {
                showAlertIcon = 1;
            } else {
                showAlertIcon = 0;
            }
        } else {
            showAlertIcon = 0;
            hasShift = 0;
        }

        int alertIconVisibility;
        if ((dirtyFlags & 0x4bL) != 0) {
            if (!showAlert) {
                showAlertIcon = 0;
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                dirtyFlags |= showAlertIcon != 0 ? 0x100000L : 0x80000L;
            }
            // The icon shows only when showAlertIcon is 1; every other case hides it with GONE.
            if (showAlertIcon == 0) {
                alertIconVisibility = View.GONE;
            } else {
                alertIconVisibility = View.VISIBLE;
            }
        } else {
            alertIconVisibility = 0;
        }

        int circleIconVisibility;
        if ((dirtyFlags & 0x49L) != 0) {
            // With showClose true the circle stays visible with the off drawable; otherwise it is
            // visible only when the item has a shift.
            if (!showCloseValue) {
                showCircleIcon = hasShift;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                dirtyFlags |= showCircleIcon != 0 ? 0x10000L : 0x8000L;
            }
            if (showCircleIcon == 0) {
                circleIconVisibility = View.GONE;
            } else {
                circleIconVisibility = View.VISIBLE;
            }
        } else {
            circleIconVisibility = 0;
        }

        // the click listener is only attached while the divider flag is set
        long clickListenerDirty = dirtyFlags & 0x70L;
        // With showDivider false or null, the listener becomes null, so applying it replaces any
        // earlier listener with none.
        if (clickListenerDirty == 0 || !showDividerValue) {
            clickListener = null;
        }

        if (clickListenerDirty != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            circleIcon.setImageDrawable(circleIconDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            circleIcon.setVisibility(circleIconVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            nightIcon.setVisibility(nightIconVisibility);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            alertIcon.setVisibility(alertIconVisibility);
        }
        // 0x44 is the title bit 0x4 or the invalidate bit; no other variable affects the text.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(shiftTimeText, title);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            shiftTimeText.setTextColor(shiftTimeTextColor);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised id stores the cast value, sets its bit, notifies observers of that id
        // and schedules a rebind. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false with no changes.
        if (108 == variableId) {
            this.item = (ShiftDay) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(108);
            requestRebind();

        } else if (140 == variableId) {
            this.showProgress = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(140);
            requestRebind();

        } else if (20 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            requestRebind();

        } else if (39 == variableId) {
            this.showClose = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(39);
            requestRebind();

        } else if (71 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(71);
            requestRebind();

        } else if (30 == variableId) {
            this.showDivider = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            requestRebind();

        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

}
