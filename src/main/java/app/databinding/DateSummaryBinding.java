/*
 * Binds a summary row made of a title view, a combined date line and an included actions layout
 * that receives the selected state and both click listeners. Setters and setVariable store values
 * in inherited fields, set a dirty bit, notify observers and request a rebind. executeBindings
 * takes and clears the bits under the lock and formats the date once. It builds the date line from
 * one of two string resources, depending on whether a description is present, writes the changed
 * views, then runs the included binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.format.DateFormatter;
import app.textwatch.TextBindingAdapter;
import com.taltelin.feed.R;

import java.time.LocalDate;

/**
 * Binds a date summary row with an included actions layout. Dirty bits follow the fields, not the
 * setter names: 0x1 included actions, 0x2 description, 0x4 selected, 0x8 primaryClickListener2, 0x10
 * date2, 0x20 label, 0x40 title2, 0x80 secondaryClickListener2, 0x100 full rebind.
 */
public final class DateSummaryBinding extends ActionBaseBinding  {

    /**
     * Four views are mapped. The root at index 0 includes layout_content_actions, whose binding is
     * stored at index 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Starts as -1 until the constructor's invalidateAll sets 0x100. Bits 0x200 (description null)
     * and 0x400 (description non-null) are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"layout_content_actions"}, new int[]{3}, new int[]{R.layout.layout_content_actions});
    }

    public DateSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
    }

    // The views are looked up once and handed to the superclass.
    private DateSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the included actions binding, index 2 the date line view and index 1 the
        // title view.
        super(bindingComponent, root, (CheckableOptionBinding) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ViewDataBinding includedActions = this.actionsView;
        if (includedActions != null) {
            setContainedBinding(includedActions);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView2.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // Also invalidates the included layout, so a full rebind refreshes the actions row.
        this.actionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while the included actions binding still has work.
        return this.actionsView.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included actions binding. A fieldId of 0 sets bit 0x1 and reports a
        // change, and any other fieldId reports none.
        if (localFieldId != 0) {
            return false;
        }
        CheckableOptionBinding changedActions = (CheckableOptionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.actionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The description (id 111) is stored inline because it has no setter. Ids 42, 61, 18, 138,
        // 135 and 66 go through the setters below, and any other id returns false.
        if (111 == variableId) {
            this.description = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(111);
            requestRebind();
        } else if (42 == variableId) {
            setSelected((Boolean) variable);
        } else if (61 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (18 == variableId) {
            setDate((LocalDate) variable);
        } else if (138 == variableId) {
            setLabel((String) variable);
        } else if (135 == variableId) {
            setTitle((String) variable);
        } else {
            if (66 != variableId) {
                return false;
            }
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setDate(LocalDate Date) {
        this.date2 = Date;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Each setter notifies the same id that setVariable uses to reach it.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setPrimaryClickListener(View.OnClickListener ClickListener) {
        this.primaryClickListener2 = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener Secondary) {
        this.secondaryClickListener2 = Secondary;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title2 = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The local names differ from the fields: inputText holds description, titleText holds
        // label, and subtitleText holds title2.
        String inputText = this.description;
        Boolean selected = this.selected;
        View.OnClickListener clickListener = this.primaryClickListener2;
        LocalDate date = this.date2;
        String titleText = this.label;
        String subtitleText = this.title2;
        View.OnClickListener secondary = this.secondaryClickListener2;
        // The label depends on description (0x2), date2 (0x10), title2 (0x40) and a full rebind
        // (0x100).
        long inputTextFlags = dirtyFlags & 0x152L;
        boolean hasInputText;
        if (inputTextFlags != 0L) {
            hasInputText = inputText != null;
            if (inputTextFlags != 0L) {
                if (hasInputText) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasInputText = false;
        }
        // Each mask pairs a variable's bit with the full-rebind bit 0x100.
        long selectedFlags = dirtyFlags & 0x104L;
        long clickListenerFlags = dirtyFlags & 0x108L;
        long titleFlags = dirtyFlags & 0x120L;
        long secondaryFlags = dirtyFlags & 0x180L;
        String bulletText;
        String labelText;
        // 0x200: date and subtitle only, 0x400: date, subtitle and input text
        if ((dirtyFlags & 0x600L) != 0L) {
            // The date is formatted once and shared by both string formats.
            String formattedDate = DateFormatter.format(date);
            // Example: a null description sets 0x200, so only the bullet string is built from the
            // date and title2. A description "x" sets 0x400, so only the double-bullet string is
            // built, with "x" as its third argument.
            bulletText = (dirtyFlags & 0x200L) != 0L ? this.dateView2.getResources().getString(R.string.format_bullet, formattedDate, subtitleText) : null;
            labelText = (dirtyFlags & 0x400L) != 0L ? this.dateView2.getResources().getString(R.string.format_doubleBullet, formattedDate, subtitleText, inputText) : null;
        } else {
            labelText = null;
            bulletText = null;
        }
        long labelFlags = dirtyFlags & 0x152L;
        if (labelFlags != 0L) {
            // Without a description, the bullet string is shown instead of the double-bullet one.
            if (!hasInputText) {
                labelText = bulletText;
            }
        } else {
            // When none of the label inputs changed, this value is not applied.
            labelText = null;
        }
        if (selectedFlags != 0L) {
            this.actionsView.setChecked(selected);
        }
        if (clickListenerFlags != 0L) {
            this.actionsView.setPrimaryClickListener(clickListener);
        }
        if (secondaryFlags != 0L) {
            this.actionsView.setSecondaryClickListener(secondary);
        }
        if (labelFlags != 0L) {
            // The combined date line goes into dateView2.
            TextBindingAdapter.setText(this.dateView2, labelText);
        }
        if (titleFlags != 0L) {
            // The label value is shown in the title view.
            TextBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs after the setters above, so the included row applies the new checked state and
        // listeners in this same pass.
        executeBindingsOn(this.actionsView);
    }
}
