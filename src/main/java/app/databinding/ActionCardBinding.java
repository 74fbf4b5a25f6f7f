/*
 * Binds a card layout to ten variables: an image URL, a label, a date, a title, a subtitle, a
 * description, a checked state and three click listeners, and passes some of them to an included
 * actions binding. Each variable set through setVariable is stored, marks one bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under a lock and
 * updates only the views whose mask matches. Bit 0x800, set by invalidateAll, is part of every
 * variable's mask, so a full invalidation rebinds everything. The nested binding is invalidated,
 * given the lifecycle owner and flushed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

import app.adapters.ImageBindingAdapter;
import app.formatting.DateFormats;
import app.textwatch.TextBindingAdapter;

public final class ActionCardBinding extends CardBaseBinding   {

    /**
     * Sized for the seven binding slots that mapBindings fills; slot 1 holds the include
     * registered in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Pending-change bits: 0x1 comes from the nested binding, 0x2 to 0x400 are one per variable in
     * setVariable, and 0x800 means a full rebind. Higher bits are derived only inside
     * executeBindings. The field starts as all ones, and the constructor's invalidateAll replaces
     * that with 0x800.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;

    static {
        // Declares that the view in slot 1 contains an include of layout_content_actions whose
        // binding lands in slot 6, which the constructor passes on as the actions binding.
        sIncludes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{6}, new int[]{R.layout.layout_content_actions});
    }

    public ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, null));
    }

    private ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (CheckableOptionBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Tags that mapBindings used to locate the bound views are cleared once the views are held
        // in fields.
        this.imageView.setTag(null);
        ViewDataBinding actions = this.actionsView;
        // Registers the include as a child of this binding only when one was mapped.
        if (actions != null) {
            setContainedBinding(actions);
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Marks a full first bind before any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset in one locked step. A setter that runs during binding therefore
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals so the whole pass works on one snapshot of the variables.
        Boolean checked = this.checked;
        URL imageUrl = this.imageUrl;
        View.OnClickListener cardClickListener = this.cardClickListener;
        LocalDate date = this.date;
        String label = this.label;
        String subtitle = this.subtitle;
        String description = this.description;
        String title = this.title;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        long imageDirty = dirtyFlags & 0x804L;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
        int gone = 8;
        int imageVisibility;
        // Mask 0x804 is the imageUrl bit plus the full-rebind bit; a null URL hides the image and
        // any other value shows it.
        if (imageDirty != 0L) {
            boolean imageUrlMissing = imageUrl == null;
            if (imageDirty != 0L) {
                dirtyFlags |= imageUrlMissing ? 8192L : 4096L;
            }
            imageVisibility = imageUrlMissing ? 8 : 0;
        } else {
            imageVisibility = 0;
        }
        // Mask 0x910 joins date, title and full rebind, because the shown title depends on both.
        // For example, after setVariable(18, d) the flags are 0x10, and 0x10 & 0x910 is nonzero. A
        // non-null date then sets 0x8000, which drives the formatted date below.
        long dateDirty = dirtyFlags & 0x910L;
        boolean hasDate;
        if (dateDirty != 0L) {
            hasDate = date != null;
            if (dateDirty != 0L) {
                if (hasDate) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            hasDate = false;
        }
        // The subtitle view is hidden when the subtitle is null and shown otherwise.
        long subtitleDirty = dirtyFlags & 0x840L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            boolean hasSubtitle = subtitle != null;
            if (subtitleDirty != 0L) {
                dirtyFlags |= hasSubtitle ? 131072L : 65536L;
            }
            subtitleVisibility = hasSubtitle ? 0 : gone;
        } else {
            subtitleVisibility = 0;
        }
        // Each mask is one variable's bit plus 0x800: 0x80 for description, 0x200 for the
        // secondary listener and 0x400 for the primary listener.
        long descriptionDirty = dirtyFlags & 0x880L;
        long secondaryDirty = dirtyFlags & 0xa00L;
        long primaryDirty = dirtyFlags & 0xc00L;
        long withDateDirty = dirtyFlags & 0x8000L;
        // The date is formatted only when 0x8000 was set above in this pass, which happens only
        // for a non-null date.
        String formattedDate = withDateDirty != 0L ? DateFormats.formatDate(date) : null;
        // R.string.format_enDash receives the formatted date and the raw title as its two
        // arguments.
        String dateAndTitle = (dirtyFlags & 0xc000L) != 0L && withDateDirty != 0L ? this.titleView.getResources().getString(R.string.format_enDash, formattedDate, title) : null;
        long titleDirty = dirtyFlags & 0x910L;
        if (titleDirty != 0L) {
            // With a date the title is shown as "date – title"
            if (hasDate) {
                title = dateAndTitle;
            }
        } else {
            title = null;
        }
        // The label becomes the image's content description, applied only when the build SDK level
        // is 4 or higher.
        if ((0x820L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.imageView.setContentDescription(label);
        }
        if ((0x804L & dirtyFlags) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        // checked, cardClickListener and secondaryClickListener go into the nested actions
        // binding, and cardClickListener becomes its primary click listener.
        if ((0x802L & dirtyFlags) != 0L) {
            this.actionsView.setChecked(checked);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            this.actionsView.setPrimaryClickListener(cardClickListener);
        }
        if (secondaryDirty != 0L) {
            this.actionsView.setSecondaryClickListener(secondaryClickListener);
        }
        // primaryClickListener is set on the card itself, not on the actions binding.
        if (primaryDirty != 0L) {
            this.cardView.setOnClickListener(primaryClickListener);
        }
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // The description, not the date, is written into dateView; the date appears only as a
        // prefix of the title.
        if (descriptionDirty != 0L) {
            TextBindingAdapter.setText(this.dateView, description);
        }
        // Runs the nested binding's pending work now, so the values just set on it apply in this
        // same pass.
        executeBindingsOn(this.actionsView);
    }

    /**
     * Reports pending work while this binding has dirty bits or the nested actions binding still
     * has work.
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
     * Replaces the flags with 0x800 rather than OR-ing it in, and every variable's mask includes
     * that bit; the nested binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.actionsView.invalidateAll();
        requestRebind();
    }

    /**
     * Only field 0 of local object 0, the nested actions binding, is observed. Such a change sets
     * bit 0x1 and returns true; anything else returns false.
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

    /**
     * The owner is passed down so the nested binding uses the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.actionsView.setLifecycleOwner(owner);
    }

    /**
     * Maps each id to a field and a bit: 42 checked 0x2, 36 imageUrl 0x4, 61 cardClickListener
     * 0x8, 18 date 0x10, 34 label 0x20, 136 subtitle 0x40, 138 description 0x80, 135 title 0x100,
     * 66 secondaryClickListener 0x200, 57 primaryClickListener 0x400. Each branch notifies with
     * the same id and requests a rebind. A value of the wrong type throws ClassCastException, and
     * an unknown id returns false with no change.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (42 == variableId) {
            this.checked = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (36 == variableId) {
            this.imageUrl = (URL) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else if (61 == variableId) {
            this.cardClickListener = (View.OnClickListener) value;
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
        } else if (34 == variableId) {
            this.label = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(34);
            requestRebind();
        } else if (136 == variableId) {
            this.subtitle = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        } else if (138 == variableId) {
            this.description = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (135 == variableId) {
            this.title = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        } else if (66 == variableId) {
            this.secondaryClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else {
            if (57 != variableId) {
                return false;
            }
            this.primaryClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        return true;
    }
}
