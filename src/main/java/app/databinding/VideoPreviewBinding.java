/*
 * Binds a video preview card: an image loaded from a URL, three text views, a card-wide click
 * listener and an included checkable-option header. setVariable stores each of nine values with
 * its own dirty bit, 0x2 through 0x200, and requests a rebind; invalidateAll sets the full-rebind
 * bit 0x400. executeBindings takes the bits under the lock, pushes each changed value to its view
 * or to the header, then runs the header's own bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also forward to the header, so the pair behaves as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dates.DateFormats;
import images.UrlBindings;
import app.textwatch.TextBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

public final class VideoPreviewBinding extends DetailsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final MaterialCardView card;
    public long mDirtyFlags;

    public VideoPreviewBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots are laid out by INCLUDES and VIEW_IDS: the card at 0, the inner layout at 1,
        // the image at 2, three text views at 3 to 5, the included header at 6 and the guide line
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private VideoPreviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (CheckableOptionBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        final Guideline guideline = (Guideline) bindings[7];
        image.setTag(null);
        final ViewDataBinding header = this.header;
        // The included header is registered as contained only when it exists.
        if (header != null) {
            setContainedBinding(header);
        }
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        nameView.setTag(null);
        dateView.setTag(null);
        summaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The include inside view slot 1 places layout_content_actions at binding slot 6.
        VideoPreviewBinding.INCLUDES.setIncludes(1, new String[]{ "layout_content_actions" }, new int[]{ 6 }, new int[]{ R.layout.layout_content_actions });
        VIEW_IDS = new SparseIntArray();
        VideoPreviewBinding.VIEW_IDS.put(R.id.guide_videoPreviewCompressed, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a full rebind replaces any single-variable bits already queued,
            // since 0x400 makes every mask in executeBindings pass.
            mDirtyFlags = 1024L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header, is the only observed field; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((CheckableOptionBinding)object, fieldId);
    }

    private boolean onChangeHeader(final CheckableOptionBinding Binding, final int fieldId) {
        // Only fieldId 0 marks bit 0x1. No mask in executeBindings tests that bit, so its effect
        // is a pass that executes the header again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header shares this binding's lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Each accepted id stores its value, sets one dirty bit and notifies observers of that id;
        // for example, id 42 (expanded) sets 0x2 and id 21 (summary) sets 0x200. Unknown ids
        // return false.
        if (42 == variableId) {
            this.expanded = (Boolean)variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else if (36 == variableId) {
            this.link = (URL)variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (61 == variableId) {
            this.tertiaryClickListener = (View.OnClickListener)variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else if (18 == variableId) {
            this.date = (LocalDate)variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (138 == variableId) {
            this.heading = (String)variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (135 == variableId) {
            this.caption = (String)variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        }
        else if (66 == variableId) {
            this.secondaryClickListener = (View.OnClickListener)variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        }
        else if (57 == variableId) {
            this.primaryClickListener = (View.OnClickListener)variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        else if (21 == variableId) {
            this.summary = (String)variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(21);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean expanded = this.expanded;
        final URL link = this.link;
        final View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        final LocalDate date = this.date;
        final String heading = this.heading;
        final String caption = this.caption;
        final View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        final View.OnClickListener primaryClickListener = this.primaryClickListener;
        final String summary = this.summary;
        // 0x450 combines date (0x10), caption (0x40) and full rebind (0x400), the inputs of the
        // name text.
        final long dirtyFlags2 = dirtyFlags & 0x450L;
        boolean hasCaption = false;
        if (dirtyFlags2 != 0) {
            hasCaption = (caption != null);
            if (dirtyFlags2 != 0) {
                // The chosen branch is recorded as 0x1000 (caption present) or 0x800 (absent);
                // either bit makes the date formatting below run.
                if (hasCaption) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Masks for the secondary listener (0x80), the primary listener (0x100) and summary
        // (0x200), each joined with the full-rebind bit.
        final long dirtyFlags3 = dirtyFlags & 0x480L;
        final long dirtyFlags4 = dirtyFlags & 0x500L;
        final long dirtyFlags5 = dirtyFlags & 0x600L;
        String string = null;
        String captionedString = null;
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            string = DateFormats.formatDate(date);
            if ((dirtyFlags & 0x1000L) != 0x0L) {
                // With a caption, the formatted date and the caption fill the two arguments of the
                // format_enDash string resource.
                captionedString = this.nameView.getResources().getString(R.string.format_enDash, new Object[] { string, caption });
            }
        }
        String string2 = null;
        final long dirtyFlags6 = dirtyFlags & 0x450L;
        if (dirtyFlags6 != 0x0L) {
            // The date alone, or the date joined with the caption when one is set.
            string2 = hasCaption ? captionedString : string;
        }
        if ((dirtyFlags & 0x404L) != 0x0L) {
            UrlBindings.loadImage(this.image, link);
        }
        if ((dirtyFlags & 0x402L) != 0x0L) {
            this.header.setChecked(expanded);
        }
        if ((dirtyFlags & 0x408L) != 0x0L) {
            // tertiaryClickListener becomes the header's primary listener, while
            // secondaryClickListener becomes its secondary one below.
            this.header.setPrimaryClickListener(tertiaryClickListener);
        }
        if (dirtyFlags3 != 0x0L) {
            this.header.setSecondaryClickListener(secondaryClickListener);
        }
        if (dirtyFlags4 != 0x0L) {
            this.card.setOnClickListener(primaryClickListener);
        }
        if (dirtyFlags6 != 0x0L) {
            // Example: after setVariable(135, caption) the flags are 0x40, so 0x450 is nonzero,
            // hasCaption is true and 0x1000 is set. nameView then gets the date joined with the
            // caption, and no other view is touched. Note that dateView receives summary and
            // summaryView receives heading.
            TextBindings.bindText(this.nameView, string2);
        }
        if (dirtyFlags5 != 0x0L) {
            TextBindings.bindText(this.dateView, summary);
        }
        if ((dirtyFlags & 0x420L) != 0x0L) {
            TextBindings.bindText(this.summaryView, heading);
        }
        // The header is executed on every pass, even when none of its inputs changed here, so its
        // own pending changes are applied too.
        executeBindingsOn(this.header);
    }
}
