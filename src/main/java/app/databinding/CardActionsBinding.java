/*
 * Binds a card with a title, a label, a date line and an included actions layout. The included
 * layout's checked state and its two click listeners are forwarded from this binding. setVariable
 * stores each value in a CardDetailsBinding field, sets its dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits under the lock. It derives the
 * title, joined with the formatted date through a string resource when a date is set, and the
 * label's visibility. It writes only the changed views, then runs the included binding's pending
 * work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * included binding.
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
import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.time.LocalDate;

public final class CardActionsBinding extends CardDetailsBinding  {

    /**
     * Six views are mapped. The view at index 1 includes layout_content_actions, whose binding is
     * stored at index 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Bits: 0x1 included actions changed, 0x2 selected, 0x4 clickListener, 0x8 date1, 0x10
     * subtitle, 0x20 title1, 0x40 secondary, 0x80 primaryClickListener, 0x100 inputText, 0x200
     * full rebind. 0x400/0x800 (inputText null/non-null) and 0x1000/0x2000 (date null/non-null)
     * are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;

    static {
        includes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
    }

    public CardActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, null));
    }

    // The views are looked up once and handed to the superclass.
    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the included actions binding, 3 the title view, 4 the label view and 2 the
        // date view. Index 0 is the card and index 1 the inner ConstraintLayout.
        super(bindingComponent, root, (CheckableOptionBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ViewDataBinding includedActions = this.actions;
        if (includedActions != null) {
            // Registers the included actions binding as a child of this binding.
            setContainedBinding(includedActions);
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.title.setTag(null);
        this.label.setTag(null);
        this.date.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit.
            this.mDirtyFlags = 512L;
        }
        // Also invalidates the included layout, so a full rebind refreshes the actions row as
        // well.
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The card counts as pending while the included actions binding still has work.
        return this.actions.hasPendingBindings();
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
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids: 42 selected, 61 clickListener, 18 date1, 138 subtitle, 135 title1, 66 secondary, 57
        // primaryClickListener, 136 inputText. Any other id returns false without changing state.
        if (42 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (61 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (18 == variableId) {
            this.date1 = (LocalDate) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (138 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (135 == variableId) {
            this.title1 = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        } else if (66 == variableId) {
            this.secondary = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else if (57 == variableId) {
            this.primaryClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            if (136 != variableId) {
                return false;
            }
            this.inputText = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        LocalDate localDate = this.date1;
        String subtitle = this.subtitle;
        String titleText = this.title1;
        View.OnClickListener secondary = this.secondary;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String inputText = this.inputText;
        // 0x228 covers date1 (0x8), title1 (0x20) and full rebind (0x200), because the title text
        // depends on both the date and the raw title.
        long dateFlags = dirtyFlags & 0x228L;
        boolean hasDate;
        if (dateFlags != 0L) {
            hasDate = localDate != null;
            if (dateFlags != 0L) {
                if (hasDate) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasDate = false;
        }
        // 0x300 covers inputText (0x100) and full rebind, and it gates both the label text and its
        // visibility.
        long inputTextFlags = dirtyFlags & 0x300L;
        int inputTextVisibility;
        if (inputTextFlags != 0L) {
            boolean hasInputText = inputText != null;
            if (inputTextFlags != 0L) {
                dirtyFlags |= hasInputText ? 2048L : 1024L;
            }
            // Hidden (GONE) when there is no text
            if (!hasInputText) {
                inputTextVisibility = 8;
            } else {
                inputTextVisibility = 0;
            }
        } else {
            // When inputText is not dirty this value is never applied, because the label block
            // below is skipped.
            inputTextVisibility = 0;
        }
        long withDateFlags = dirtyFlags & 0x2000L;
        // The date is formatted only when bit 0x2000 was set above, meaning the date is non-null
        // and the date or title is dirty.
        String formattedDate = withDateFlags != 0L ? DateFormatter.format(localDate) : null;
        // The 0x3000 test always passes once 0x2000 is set. The dated title is built from
        // R.string.format_enDash with the formatted date and the raw title1.
        String datedTitle = (dirtyFlags & 0x3000L) != 0L && withDateFlags != 0L ? this.title.getResources().getString(R.string.format_enDash, formattedDate, titleText) : null;
        long titleFlags = 0x228L & dirtyFlags;
        // A non-null date replaces the title with the dated string, while a null date keeps title1
        // as is. Example: date1 null and title1 "A" shows "A".
        if (titleFlags != 0L) {
            if (hasDate) {
                titleText = datedTitle;
            }
        } else {
            titleText = null;
        }
        if ((0x202L & dirtyFlags) != 0L) {
            // 0x202 is selected or full rebind.
            this.actions.setChecked(selected);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            // clickListener becomes the included row's primary listener, while
            // primaryClickListener is set on the card itself below.
            this.actions.setPrimaryClickListener(clickListener);
        }
        if ((0x240L & dirtyFlags) != 0L) {
            this.actions.setSecondaryClickListener(secondary);
        }
        if ((0x280L & dirtyFlags) != 0L) {
            this.cardView.setOnClickListener(primaryClickListener);
        }
        if (titleFlags != 0L) {
            TextBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            TextBindingAdapter.setText(this.label, inputText);
            this.label.setVisibility(inputTextVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            // The subtitle value is written into the date view.
            TextBindingAdapter.setText(this.date, subtitle);
        }
        // Runs after the setters above, so the included row applies the new checked state and
        // listeners in this same pass.
        this.actions.executePendingBindings();
    }
}
