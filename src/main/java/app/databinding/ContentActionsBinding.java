/*
 * Binds a date card: it fills three text views and the card's click listener from variables, and
 * gives two click listeners and a checked state to an included header binding. Most ids handled by
 * setVariable store a value, set one bit in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose masks match.
 * invalidateAll sets bit 512, which every mask contains, so a full pass rewrites everything.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.time.LocalDate;

import dates.DateFormatter;
import app.textwatch.TextBindingAdapter;

public final class ContentActionsBinding extends DateBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Six binding slots; the view in slot 1 contains the layout_content_actions include, which
        // mapBindings places in slot 5, the slot passed to the superclass as a
        // CheckableOptionBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
    }

    public long dirtyFlags;
    public final MaterialCardView card;

    public ContentActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, null));
    }

    private ContentActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CheckableOptionBinding) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // All bits are set while the views are tagged; invalidateAll at the end replaces them with
        // 512.
        this.dirtyFlags = -1L;
        // Registering the include routes the header's rebind requests through this binding.
        setContainedBinding(this.header);
        this.card = (MaterialCardView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.card.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.dayView.setTag(null);
        this.monthView.setTag(null);
        this.yearView.setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can find this binding
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener4 = this.clearClickListener;
        LocalDate localDate2 = this.selectedDate;
        String str5 = this.title;
        String str6 = this.subtitle;
        View.OnClickListener onClickListener5 = this.dateClickListener;
        View.OnClickListener onClickListener6 = this.itemClickListener;
        String str7 = this.actionLabel;
        // Each mask is 512 plus the bits of the variables it reads: 516 clear listener, 552 date
        // and subtitle, 528 title, 576 date listener, 640 item listener, 768 action label.
        long j2 = 516 & j;
        long j3 = 552 & j;
        // Example: setVariable(18, date) sets bit 8, and 552 & 8 is nonzero, so dayView shows the
        // formatted date and the current subtitle joined by the format_enDash string.
        if (j3 != 0) {
            String str3 = DateFormatter.format(localDate2);
            str = this.dayView.getResources().getString(R.string.format_enDash, str3, str6);
        } else {
            str = null;
        }
        long j4 = 528 & j;
        long j5 = 576 & j;
        long j6 = 640 & j;
        long j7 = 768 & j;
        // No setter sets bit 512, so the header is checked only on a full pass.
        if ((512 & j) != 0) {
            this.header.setChecked(Boolean.TRUE);
        }
        if (j2 != 0) {
            this.header.setPrimaryClickListener(onClickListener4);
        }
        if (j5 != 0) {
            this.header.setSecondaryClickListener(onClickListener5);
        }
        if (j6 != 0) {
            this.card.setOnClickListener(onClickListener6);
        }
        if (j3 != 0) {
            TextBindingAdapter.setText(this.dayView, str);
        }
        if (j7 != 0) {
            TextBindingAdapter.setText(this.monthView, str7);
        }
        if (j4 != 0) {
            TextBindingAdapter.setText(this.yearView, str5);
        }
        // The header's own pending bindings run after the values set on it above.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        // The header keeps its own dirty flags, so it is invalidated as well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local field 0 with property id 0 sets bit 1 and returns true.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it binds to follows the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // An id that matches no branch returns false, which tells the caller this layout has no
        // such variable.
        if (111 == i) {
            String str = (String) obj;
            return true;
        } else if (61 == i) {
            this.clearClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        } else if (18 == i) {
            this.selectedDate = (LocalDate) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        } else if (138 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(138);
            requestRebind();
            return true;
        } else if (135 == i) {
            this.subtitle = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(135);
            requestRebind();
            return true;
        } else if (66 == i) {
            this.dateClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(66);
            requestRebind();
            return true;
        } else if (57 == i) {
            this.itemClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(57);
            requestRebind();
            return true;
        } else if (136 != i) {
            return false;
        } else {
            this.actionLabel = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(136);
            requestRebind();
            return true;
        }
    }
}
