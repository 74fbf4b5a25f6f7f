/*
 * Binds a feed card layout. Ten variables arrive through setVariable, and each one stores its
 * value and sets its own dirty bit; executeBindings later writes only the changed values into the
 * card, the image, the text views and an included actions row. The dirty mask is state shared
 * across threads and is guarded by synchronized(this): setters and child-change callbacks add
 * bits, and executeBindings takes and clears the mask in one step before any view work. Image and
 * category visibility depend on several variables at once, so helper bits record intermediate
 * results during a pass. Invalidation, pending checks and the lifecycle owner are passed on to the
 * included CheckableOptionBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import format.DateFormatter;
import images.ImageLoader;
import app.textwatch.TextBindingAdapter;

import java.net.URL;
import java.time.LocalDate;

public final class ContentCardBinding2 extends ProductCardBinding2 {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  static {
    // The view in slot 1 includes layout_content_actions, and that layout's binding lands in slot
    // 7 of the array mapBindings returns; the constructor casts slot 7 to CheckableOptionBinding.
    includedLayouts.setIncludes(1, new String[] {
      "layout_content_actions"
    }, new int[] {
      7
    }, new int[] {
      R.layout.layout_content_actions
    });
  }

  // control flags
  public long dirtyFlags = -1L;

  // views
  public final MaterialCardView cardView;

  // methods
  public ContentCardBinding2(final DataBindingComponent bindingComponent, final View view) {
    // mapBindings walks the inflated view and fills an 8-entry array by tag and include; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, null));
  }

  private ContentCardBinding2(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // The order of these casts must match the superclass constructor's parameter order.
    super(bindingComponent, view, (Guideline) bindings[3], (ImageView) bindings[2],
        (CheckableOptionBinding) bindings[7], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[4]);

    this.guideline.setTag(null);
    this.imageView.setTag(null);

    // Registers the included row as a child binding, so its rebind requests are routed through
    // this card.
    if (this.actionsBinding != null) {
      setContainedBinding(this.actionsBinding);
    }
    // The root card is slot 0 and is declared in this class, not in the superclass.
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);

    // Lets DataBindingUtil.getBinding find this object from the root view.
    view.setTag(R.id.dataBinding, this);

    // Replaces the initial -1 mask with only the full-rebind bit 0x800, then schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Bindings are pending when this mask has any bit set or when the included actions row has its
    // own unbound changes.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (actionsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x800 is part of every mask tested in executeBindings, so this bit alone forces every view
      // to be rebound.
      dirtyFlags = 2048L;
    }
    actionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Each known id stores its value, sets one bit from 0x2 to 0x400, notifies listeners under the
    // same id and schedules a rebind. For example, id 42 sets isBookmarked and bit 0x2, which
    // executeBindings tests through mask 0x802.
    if (42 == variableId) {
      this.isBookmarked = (Boolean) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(42);
      requestRebind();
    }
    else if (36 == variableId) {
      this.imageUrl = (URL) variable;
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(36);
      requestRebind();
    }
    else if (61 == variableId) {
      this.menuClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else if (18 == variableId) {
      this.date = (LocalDate) variable;
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(18);
      requestRebind();
    }
    else if (35 == variableId) {
      this.hasImage = (Boolean) variable;
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else if (136 == variableId) {
      this.category = (String) variable;
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(136);
      requestRebind();
    }
    else if (138 == variableId) {
      this.sourceName = (String) variable;
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(138);
      requestRebind();
    }
    else if (135 == variableId) {
      this.subtitle = (String) variable;
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(135);
      requestRebind();
    }
    else if (66 == variableId) {
      this.shareClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(66);
      requestRebind();
    }
    else if (57 == variableId) {
      this.cardClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(57);
      requestRebind();
    }
    else {
      // An unknown id returns false, which tells the caller that this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Forwarded so the included row observes with the same lifecycle owner as the card.
    super.setLifecycleOwner(lifecycleOwner);
    this.actionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Local field 0 is the included actions binding; any other id reports no change.
    switch (localFieldId) {
    case 0:
      return onChangeActionsBinding((CheckableOptionBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionsBinding(final CheckableOptionBinding object, final int fieldId) {
    // Bit 0x1 is tested by no mask in executeBindings, so returning true only leads to a rebind
    // pass, which ends by running the child's bindings.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The mask is copied and cleared under the lock, so bits set by another thread during the view
    // updates are kept for the next pass rather than lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final Boolean isBookmarked = this.isBookmarked;
    final URL imageUrl = this.imageUrl;
    String dateText = null;
    final View.OnClickListener menuClickListener = this.menuClickListener;
    final LocalDate date = this.date;
    final Boolean hasImage = this.hasImage;
    final String category = this.category;
    final String sourceName = this.sourceName;
    final String subtitle = this.subtitle;
    final View.OnClickListener shareClickListener = this.shareClickListener;
    final View.OnClickListener cardClickListener = this.cardClickListener;

    // Each derived value is computed only when a mask shows that one of its inputs changed. 0x824
    // is the full-rebind bit plus hasImage (0x20) and imageUrl (0x4).
    boolean imageUrlMissing = false;
    if ((dirtyFlags & 0x824L) != 0L) {
      imageUrlMissing = imageUrl == null;
      dirtyFlags |= imageUrlMissing ? 0x2000L : 0x1000L;
    }
    // 0x910 covers date (0x10) and subtitle (0x100). Both go into the format_enDash string, and
    // the result is shown in titleView.
    if ((dirtyFlags & 0x910L) != 0L) {
      final String formattedDate = DateFormatter.formatDate(date);
      dateText = titleView.getResources().getString(R.string.format_enDash, formattedDate, subtitle);
    }
    boolean categoryMissing = false;
    // 0x864 adds category (0x40) to the image inputs, because category visibility depends on
    // category, imageUrl and hasImage.
    if ((dirtyFlags & 0x864L) != 0L) {
      categoryMissing = category == null;
      dirtyFlags |= categoryMissing ? 0x20000L : 0x10000L;
    }
    // When category is missing, the URL check is needed even if 0x824 was clear. For example, if
    // only category changed to null, imageUrlMissing would still be false from above, so it is
    // recomputed here.
    if ((dirtyFlags & 0x20000L) != 0L) {
      final boolean urlMissing = imageUrl == null;
      if ((dirtyFlags & 0x824L) != 0L) {
        dirtyFlags |= urlMissing ? 0x2000L : 0x1000L;
      }
      imageUrlMissing = urlMissing;
    }
    boolean categoryAndImageMissing = false;
    if ((dirtyFlags & 0x864L) != 0L) {
      categoryAndImageMissing = categoryMissing && imageUrlMissing;
      dirtyFlags |= categoryAndImageMissing ? 0x800000L : 0x400000L;
    }
    boolean hasImageValue = false;
    // hasImage is unboxed only on a full rebind or when the URL is missing (0x2000) or both
    // category and URL are missing (0x800000), the only cases whose result depends on it; a null
    // hasImage unboxes to false.
    if ((dirtyFlags & 0x802000L) != 0L) {
      hasImageValue = ViewDataBinding.safeUnbox(hasImage);
    }
    float guidelinePercent = 0.0F;
    int imageVisibility = View.VISIBLE;
    if ((dirtyFlags & 0x824L) != 0L) {
      // the image is hidden when the card should have one but no URL is set
      final boolean hideImage = imageUrlMissing && hasImageValue;
      // Trace: imageUrl null and hasImage TRUE give hideImage true, so the image is GONE and the
      // guideline stays at 0.0. Any URL, or hasImage false or null, keeps the image visible with
      // the guideline at 0.6.
      dirtyFlags |= hideImage ? (0x8000L | 0x200000L) : (0x4000L | 0x100000L);
      imageVisibility = hideImage ? View.GONE : View.VISIBLE;
      if (!hideImage) {
        guidelinePercent = 0.6F;
      }
    }
    int categoryVisibility = View.VISIBLE;
    if ((dirtyFlags & 0x864L) != 0L) {
      // The category label is hidden only when category and imageUrl are both null and hasImage is
      // true; otherwise it stays VISIBLE.
      final boolean hideCategory = categoryAndImageMissing && hasImageValue;
      dirtyFlags |= hideCategory ? 0x80000L : 0x40000L;
      categoryVisibility = hideCategory ? View.GONE : View.VISIBLE;
    }

    // Each write is guarded by its input bits plus 0x800. For example, 0x804 reloads the image
    // only when imageUrl changed or on a full rebind.
    if ((dirtyFlags & 0x824L) != 0L) {
      this.guideline.setGuidelinePercent(guidelinePercent);
      this.imageView.setVisibility(imageVisibility);
    }
    if ((dirtyFlags & 0x804L) != 0L) {
      ImageLoader.load(this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0x802L) != 0L) {
      // Bookmark state sets the included row's checked state, and the next two calls give the row
      // the menu and share listeners.
      this.actionsBinding.setChecked(isBookmarked);
    }
    if ((dirtyFlags & 0x808L) != 0L) {
      this.actionsBinding.setPrimaryClickListener(menuClickListener);
    }
    if ((dirtyFlags & 0xa00L) != 0L) {
      this.actionsBinding.setSecondaryClickListener(shareClickListener);
    }
    // 0xc00 is cardClickListener (0x400) plus the full-rebind bit.
    if ((dirtyFlags & 0xc00L) != 0L) {
      this.cardView.setOnClickListener(cardClickListener);
    }
    if ((dirtyFlags & 0x910L) != 0L) {
      TextBindingAdapter.setText(this.titleView, dateText);
    }
    if ((dirtyFlags & 0x840L) != 0L) {
      // subtitleView shows category and timeView shows sourceName, both through
      // TextBindingAdapter.
      TextBindingAdapter.setText(this.subtitleView, category);
    }
    if ((dirtyFlags & 0x864L) != 0L) {
      this.subtitleView.setVisibility(categoryVisibility);
    }
    if ((dirtyFlags & 0x880L) != 0L) {
      TextBindingAdapter.setText(this.timeView, sourceName);
    }
    // Runs the included row's own pending bindings after the setters above, in the same pass.
    executeBindingsOn(this.actionsBinding);
  }
}
