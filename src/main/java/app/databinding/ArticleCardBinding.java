/*
 * Binds a card that shows a date line, a detail text and a title, plus an included header
 * (CheckableOptionBinding) that receives a checked state and two click listeners. Each setter
 * records one bit in dirtyFlags and requests a rebind. executeBindings snapshots the bits, builds
 * the date line from the date and the optional subtitle, and pushes the values into the header. It
 * then writes the card's own views and finally runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the header, so the two bindings change
 * together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import formatting.DateFormatter;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.time.LocalDate;

public final class ArticleCardBinding extends ItemBaseBinding {

    public final MaterialCardView cardView;

    public long dirtyFlags;

    /**
     * Declares that view slot 1 holds the included header layout, which mapBindings returns at
     * index 5 of the six-entry array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
    }

    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, INCLUDES, null));
    }

    private ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Index 5 is the header binding that mapBindings created from INCLUDES; the three text
        // views come from indices 2 to 4.
        super(bindingComponent, rootView, (CheckableOptionBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        dirtyFlags = 0xffffffffffffffffL;
        if (this.header != null) {
            // Links the header to this card so that a rebind requested by the header is carried
            // out through this binding.
            setContainedBinding(this.header);
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean visible = this.visible;
        View.OnClickListener thirdListener = this.thirdClickListener;
        LocalDate date = this.date;
        String title = this.title;
        String subtitle = this.subtitle;
        View.OnClickListener secondListener = this.secondClickListener;
        View.OnClickListener firstListener = this.firstClickListener;
        String description = this.detail;
        // 0x228 stands for date (0x8), subtitle (0x20) or full rebind (0x200): the three cases in
        // which the date line must be built again.
        long subtitleFlags = dirtyFlags & 0x228L;
        boolean subtitleMissing;
        if (subtitleFlags != 0L) {
            if (subtitle == null) {
                subtitleMissing = true;
            } else {
                subtitleMissing = false;
            }
            if (subtitleFlags != 0L) {
                if (subtitleMissing) {
                    // These branch bits exist only in the local copy. 0x800 marks a missing
                    // subtitle and 0x400 a present one, and the next block reads them to decide
                    // what to format.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            subtitleMissing = false;
        }
        long secondFlags = dirtyFlags & 0x240L;
        long firstFlags = dirtyFlags & 0x280L;
        long detailFlags = dirtyFlags & 0x300L;
        String dateString;
        String formatedDate;
        // Either branch bit means the date line is dirty, so the date is formatted. The bullet
        // string resource joins the date with the subtitle only when the subtitle is present
        // (0x400).
        if ((dirtyFlags & 0xc00L) != 0L) {
            dateString = DateFormatter.format(date);
            formatedDate = (dirtyFlags & 0x400L) != 0L ? this.labelOne.getResources().getString(R.string.format_bullet, dateString, subtitle) : null;
        } else {
            formatedDate = null;
            dateString = null;
        }
        long dateLabelFlags = 0x228L & dirtyFlags;
        // With no subtitle, the plain formatted date replaces the bullet text. For example,
        // subtitle "Sports" gives format_bullet(dateString, "Sports"), while a null subtitle gives
        // dateString alone.
        if (dateLabelFlags != 0L) {
            if (subtitleMissing) {
                formatedDate = dateString;
            }
        } else {
            formatedDate = null;
        }
        // 0x202 means visible or full rebind; the Boolean goes to the header unchanged, including
        // null.
        if ((0x202L & dirtyFlags) != 0L) {
            this.header.setChecked(visible);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            // The third listener drives the header's primary click, the second its secondary
            // click, and the first one the whole card.
            this.header.setPrimaryClickListener(thirdListener);
        }
        if (secondFlags != 0L) {
            this.header.setSecondaryClickListener(secondListener);
        }
        if (firstFlags != 0L) {
            this.cardView.setOnClickListener(firstListener);
        }
        if (dateLabelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, formatedDate);
        }
        if (detailFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, description);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, title);
        }
        // Runs the header's pending bindings now, so its views show the values just pushed into it
        // within this same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is needed, because every mask in executeBindings includes it.
            dirtyFlags = 0x200L;
        }
        // The header is invalidated too; otherwise a full rebind of the card would leave the
        // header's views on stale values.
        this.header.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when header.hasPendingBindings() is true, even if this binding has no pending bits.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Each known id stores the cast value and its own bit, from 0x2 up to 0x100; unknown ids
        // return false and leave the bits untouched.
        if (42 == variableId) {
            this.visible = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (61 == variableId) {
            this.thirdClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (18 == variableId) {
            this.date = (LocalDate) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (138 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (135 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        } else if (66 == variableId) {
            this.secondClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else if (57 == variableId) {
            this.firstClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else if (136 == variableId) {
            this.detail = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean changed = false;
        // Only local field 0, the header, is handled. A change reported with index 0 sets bit 0x1
        // and returns true; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        CheckableOptionBinding header = (CheckableOptionBinding) object;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
        // The header gets the same lifecycle owner as the card, so lifecycle-aware values inside
        // it follow the card.
        super.setLifecycleOwner(lifecycle);
        this.header.setLifecycleOwner(lifecycle);
    }
}
