/*
 * Binds a gallery item card whose header row includes a separately bound actions layout.
 * setVariable stores five variables with one bit each. executeBindings pushes the item's image
 * URL, title and subtitle into the card, and the enabled state and listeners into the actions
 * binding or the card view, then flushes the actions binding with executeBindingsOn.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the included
 * binding, and onFieldChange marks this card dirty when that binding reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.taltelin.feed.R;
import gallery.GalleryItem;
import images.UrlBindings;

import java.net.URL;

public final class ContentCardBinding extends ShapedImageBinding {

	/**
	 * Six slots. setIncludes says the layout at slot 1, the ConstraintLayout, includes
	 * layout_content_actions, whose binding lands in slot 5.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
	/**
	 * Bits are 0x1 actions binding changed, 0x2 enabled, 0x4 headerClickListener, 0x8
	 * cardClickListener, 0x10 actionClickListener, 0x20 contentItem, and 0x40 full rebind.
	 */
	public long dirtyFlags = -1L;
	public final MaterialCardView cardView;

	static {
        includes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
    }

    public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, null));
    }

    // the views are mapped once and then handed to the superclass
    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShapeableImageView) bindings[2],
                (CheckableOptionBinding) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        image.setTag(null);
        // setContainedBinding attaches the included actions binding to this card, so its rebinds
        // are coordinated through the card.
        if(actions != null) {
            setContainedBinding(actions);
        }
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. Invalidating actions as well
                // makes the included layout rebind in full too.
                dirtyFlags = 0x40L;
        }
        actions.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included binding counts as pending for the card, because the card's
        // executeBindings is what flushes it.
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Each branch stores the value, sets that variable's bit, notifies with the same id and
		// requests a rebind. Any other id returns false.
		if (42 == variableId) {
            enabled = (Boolean) value;
            synchronized(this) {
                dirtyFlags = 0x2L | dirtyFlags;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else if (61 == variableId) {
            headerClickListener = (View.OnClickListener) value;
            synchronized(this) {
                dirtyFlags = 0x4L | dirtyFlags;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else if (66 == variableId) {
            cardClickListener = (View.OnClickListener) value;
            synchronized(this) {
                dirtyFlags = 0x8L | dirtyFlags;
            }
            notifyPropertyChanged(66);
            requestRebind();
        }
        else if (57 == variableId) {
            actionClickListener = (View.OnClickListener) value;
            synchronized(this) {
                dirtyFlags = 0x10L | dirtyFlags;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        else if (17 == variableId) {
            contentItem = (GalleryItem) value;
            synchronized(this) {
                dirtyFlags = 0x20L | dirtyFlags;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object bindingComponent, int bindingComponentLocalId) {
		boolean changed = false;
		// only the included actions binding is observed
		if (localFieldId != 0) {
			return false;
		}
		CheckableOptionBinding changedActions = (CheckableOptionBinding) bindingComponent;
		// Only property id 0 from the actions binding sets bit 0x1 and returns true; any other
		// property id returns false.
		if (bindingComponentLocalId == 0) {
			synchronized(this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The included binding gets the same lifecycle owner, so it observes with the card's
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		actions.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a concurrent setVariable is either
            // seen in this pass or leaves a bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        View.OnClickListener headerListener = this.headerClickListener;
        View.OnClickListener cardListener = this.cardClickListener;
        View.OnClickListener actionListener = this.actionClickListener;
        GalleryItem item = this.contentItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        URL itemImageUrl = null;
        // With a null item, the title, subtitle and image URL all stay null and are still passed
        // to the view setters below.
        if ((dirtyFlags & 0x60) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.subtitle
                itemSubtitle = item.getSubtitle();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x60) != 0) {
            UrlBindings.setImageUrl(this.image, itemImageUrl);
            // The item's title goes to titleView and its subtitle to subtitleView.
            TextBindings.setText(this.titleView, itemTitle);
            TextBindings.setText(this.subtitleView, itemSubtitle);
        }
        // Example: setting enabled sets 0x2. 0x2 & 0x42 is nonzero, so setChecked runs, while the
        // 0x44, 0x48 and 0x50 blocks are skipped.
        if ((dirtyFlags & 0x42) != 0) {
            this.actions.setChecked(enabled);
        }
        if ((dirtyFlags & 0x44) != 0) {
            // headerClickListener goes to the actions binding's primary listener, and
            // cardClickListener to its secondary one.
            this.actions.setPrimaryClickListener(headerListener);
        }
        if ((dirtyFlags & 0x48) != 0) {
            this.actions.setSecondaryClickListener(cardListener);
        }
        if ((dirtyFlags & 0x50) != 0) {
            // actionClickListener is set on the card view itself.
            this.cardView.setOnClickListener(actionListener);
        }
        // Runs on every pass whatever the flags, so both the values pushed into actions above and
        // its own pending changes are applied now.
        executeBindingsOn(actions);
    }
}
