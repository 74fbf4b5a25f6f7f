/*
 * Binds a CardView holding an icon and a title: a click listener and a tag on the card, an icon
 * looked up from an Integer used as a drawable resource id, a title string, and a checked flag
 * that sets the card's alpha. setVariable sets one bit per value (0x1 listener, 0x2 icon id, 0x4
 * tag text, 0x8 title, 0x10 checked) and invalidateAll sets 0x20. executeBindings copies and
 * clears the bits under the lock and touches only the views whose mask matches.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltelin.feed.R;

public final class PromoCardBinding extends ImageActionBindingBase {
  // view dirty flag
  public long mDirtyFlags = -1L;

  public final CardView mboundView0;

  /**
   * Slot 2 of mapBindings; it shows the description value, not mText.
   */
  public final TextView titleTextView;

  public PromoCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the root CardView, 1 the icon, 2 the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    this.icon.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTextView = (TextView) bindings[2];
    this.titleTextView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener clickListener = mClickListener;
    Integer badgeCount = mBadgeCount;
    float checkedViewGroupGetResourcesGetFractionCardViewAndroidDimensionCheckedViewGroupGetResourcesGetFractionCardViewAndroidDimension = 0.0F;
    Drawable badgeCountIntegerIconDrawableCardViewAndroidDrawableColorDrawable = null;
    String text = mText;
    String description = mDescription;
    Boolean checked = mChecked;
    // The lookup goes through the root view's Context; a value that is not a drawable resource id
    // makes ContextCompat.getDrawable throw Resources.NotFoundException.
    if ((dirtyFlags & 0x22L) != 0L && badgeCount != null) {
      // The badge count is used as a drawable resource id. A null one skips the lookup, so the
      // icon is cleared.
      int badgeCountValue = safeUnbox(badgeCount);
      Context context = getRoot().getContext();
      badgeCountIntegerIconDrawableCardViewAndroidDrawableColorDrawable = ContextCompat.getDrawable(context, badgeCountValue);
    }
    // 0x30: checked bit or full refresh. Checked true gives alpha 1.0; false or null gives 0.4,
    // which dims the whole card together with its children.
    long checkedFlags = dirtyFlags & 0x30L;
    if (checkedFlags != 0L) {
      boolean checkedValue = safeUnbox(checked);
      if (checkedFlags != 0L) {
        dirtyFlags |= checkedValue ? 0x80L : 0x40L;
      }
      checkedViewGroupGetResourcesGetFractionCardViewAndroidDimensionCheckedViewGroupGetResourcesGetFractionCardViewAndroidDimension = checkedValue ? 1.0F : 0.4F;
    }
    if ((dirtyFlags & 0x22L) != 0L) {
      this.icon.setImageDrawable(badgeCountIntegerIconDrawableCardViewAndroidDrawableColorDrawable);
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      // mText becomes the card's view tag, replacing the null the constructor set; under 0x24 it
      // is refreshed on a text change or a full refresh.
      this.mboundView0.setTag(text);
    }
    // The alpha is written only when getBuildSdkInt reports 11 or higher.
    if ((dirtyFlags & 0x30L) != 0L && getBuildSdkInt() >= 11) {
      this.mboundView0.setAlpha(checkedViewGroupGetResourcesGetFractionCardViewAndroidDimensionCheckedViewGroupGetResourcesGetFractionCardViewAndroidDimension);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      TextViewBindingAdapter.setText(this.titleTextView, description);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // An id outside these five returns false; a value of the wrong type throws ClassCastException
    // at its cast.
    boolean variableSet = true;
    if (79 == variableId) {
      mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(79);
      requestRebind();
    }
    else if (106 == variableId) {
      mBadgeCount = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(106);
      requestRebind();
    }
    else if (135 == variableId) {
      mText = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(135);
      requestRebind();
    }
    else if (138 == variableId) {
      mDescription = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(138);
      requestRebind();
    }
    else if (30 == variableId) {
      mChecked = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }
}
