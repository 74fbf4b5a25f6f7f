/*
 * Binds a click listener, an end icon, a label and a selected flag onto a MaterialButton inside a
 * ConstraintLayout. setVariable stores each value, sets one dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object's lock, then touches only the
 * views whose inputs changed. Bit 0x10 stands for a full refresh, so it is part of every mask
 * tested in executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class ActionButtonBinding3 extends ButtonBindingBase {
  // view dirty flag
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public ActionButtonBinding3(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the MaterialButton handed to the base
    // class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ActionButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.button.setTag(null);
    // Tagging the root with R.id.dataBinding lets the view be mapped back to this binding; the
    // setTag(null) calls above clear the views' plain tags.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setVariable call made during this
      // pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    float selected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimensionSelected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimension = 0.0F;
    View.OnClickListener clickListener = mClickListener;
    Drawable iconDrawable = mIconDrawable;
    String label = mLabel;
    Boolean selected_ = mSelected_;
    // Mask 0x18 is the selected bit plus the full-refresh bit. Selected true gives alpha 1.0;
    // false, or null, which safeUnbox turns into false, gives 0.5.
    long selectedFlags = dirtyFlags & 0x18L;
    if (selectedFlags != 0L) {
      boolean selectedValue = safeUnbox(selected_);
      if (selectedFlags != 0L) {
        dirtyFlags |= selectedValue ? 0x40L : 0x20L;
      }
      selected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimensionSelected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimension = selectedValue ? 1.0F : 0.5F;
    }
    // 0x11: a new listener or a full refresh puts it on both the root and the button, so taps on
    // either reach it; null removes it.
    if ((dirtyFlags & 0x11L) != 0L) {
      this.mboundView0.setOnClickListener(clickListener);
      this.button.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0L && getBuildSdkInt() >= 11) {
      this.button.setAlpha(selected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimensionSelected_ViewGroupGetResourcesGetFractionConstraintLayoutAndroidDimension);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      TextView buttonView = this.button;
      // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set to
      // its intrinsic size first; a null icon skips this and clears the slot.
      if (iconDrawable != null) {
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
      }
      // Only the end slot (index 2) is replaced; the start, top and bottom drawables already on
      // the button are kept.
      Drawable[] compoundDrawablesRelative = buttonView.getCompoundDrawablesRelative();
      buttonView.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], iconDrawable,
          compoundDrawablesRelative[3]);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      TextViewBindingAdapter.setText(this.button, label);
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each known id stores the value, sets its own bit, notifies observers and schedules a rebind.
    // Any other id returns false, and a value of the wrong type throws ClassCastException at its
    // cast.
    boolean variableSet = true;
    if (57 == variableId) {
      mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(57);
      requestRebind();
    }
    else if (27 == variableId) {
      mIconDrawable = (Drawable) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(27);
      requestRebind();
    }
    else if (136 == variableId) {
      mLabel = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(136);
      requestRebind();
    }
    else if (30 == variableId) {
      mSelected_ = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    return false;
  }
}
