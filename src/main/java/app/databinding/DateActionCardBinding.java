/*
 * Binds a card whose label is prefixed with a formatted date, along with two more text fields, a
 * checked state and three click listeners. The checked state and two of the listeners go into an
 * included actions binding. setVariable stores each value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the bits under a lock and updates only views
 * whose mask matches. Bit 0x400, set by invalidateAll, is in every mask, so a full invalidation
 * rebinds every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import app.formatting.DateFormats;
import app.textwatch.TextBindingAdapter;

import java.time.LocalDate;

public final class DateActionCardBinding extends ListItemBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Bits: 0x1 nested binding change, 0x4 checked, 0x8 tertiary listener, 0x10 date, 0x20 title,
     * 0x40 label, 0x80 secondary listener, 0x100 primary listener, 0x200 description, 0x400 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;

    static {
        // The include of layout_content_actions sits in slot 1, and its binding fills slot 5,
        // which is passed to the base constructor as the actions binding.
        sIncludes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
    }

    public DateActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, null));
    }

    private DateActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CheckableOptionBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ViewDataBinding actions = this.actionsView;
        // Registered as a child binding only when the include was mapped.
        if (actions != null) {
            setContainedBinding(actions);
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock keeps bits set during binding for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        String dateAndLabel = null;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        LocalDate date = this.date;
        String title = this.title;
        String label = this.label;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String description = this.description;
        long checkedDirty = 0x404L & dirtyFlags;
        long tertiaryDirty = 0x408L & dirtyFlags;
        // Mask 0x450 covers date, label and full rebind, since the shown label needs both. For
        // example, setVariable(135, s) leaves flags 0x40, and 0x40 & 0x450 is nonzero. The label
        // view then gets the formatted date and s joined by R.string.format_enDash, while 0x420 &
        // 0x40 is zero, so dateView is not touched.
        long labelDirty = dirtyFlags & 0x450L;
        if (labelDirty != 0L) {
            String formattedDate = DateFormats.formatDate(date);
            dateAndLabel = this.labelView.getResources().getString(R.string.format_enDash, formattedDate, label);
        }
        long titleDirty = 0x420L & dirtyFlags;
        long secondaryDirty = dirtyFlags & 0x480L;
        long primaryDirty = dirtyFlags & 0x500L;
        long descriptionDirty = dirtyFlags & 0x600L;
        // checked and the tertiary and secondary listeners go to the nested actions binding, and
        // tertiaryClickListener becomes its primary click listener.
        if (checkedDirty != 0L) {
            this.actionsView.setChecked(checked);
        }
        if (tertiaryDirty != 0L) {
            this.actionsView.setPrimaryClickListener(tertiaryClickListener);
        }
        if (secondaryDirty != 0L) {
            this.actionsView.setSecondaryClickListener(secondaryClickListener);
        }
        // primaryClickListener is set on the card view itself.
        if (primaryDirty != 0L) {
            this.cardView.setOnClickListener(primaryClickListener);
        }
        if (labelDirty != 0L) {
            TextBindingAdapter.setText(this.labelView, dateAndLabel);
        }
        // description (variable 136) is written into titleView, and below, title (variable 138)
        // goes into dateView.
        if (descriptionDirty != 0L) {
            TextBindingAdapter.setText(this.titleView, description);
        }
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.dateView, title);
        }
        // Flushes the nested actions binding in this same pass.
        executeBindingsOn(this.actionsView);
    }

    /**
     * True while this binding or the nested one has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x400, which every mask includes, and invalidates the nested
     * binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.actionsView.invalidateAll();
        requestRebind();
    }

    /**
     * Only field 0 of the nested actions binding counts; a change there sets bit 0x1 and returns
     * true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CheckableOptionBinding actions = (CheckableOptionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.actionsView.setLifecycleOwner(owner);
    }

    /**
     * Ids map to fields and bits: 42 checked 0x4, 61 tertiary listener 0x8, 18 date 0x10, 138
     * title 0x20, 135 label 0x40, 66 secondary listener 0x80, 57 primary listener 0x100, 136
     * description 0x200. Each branch notifies with its id and requests a rebind. Unknown ids
     * return false, and wrong types throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (111 == variableId) {
            // Accepted, but not bound in this layout
            String unused = (String) value;
        } else if (42 == variableId) {
            this.checked = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (61 == variableId) {
            this.tertiaryClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (18 == variableId) {
            this.date = (LocalDate) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (138 == variableId) {
            this.title = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (135 == variableId) {
            this.label = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        } else if (66 == variableId) {
            this.secondaryClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else if (57 == variableId) {
            this.primaryClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            if (136 != variableId) {
                return false;
            }
            this.description = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        }
        return true;
    }
}
