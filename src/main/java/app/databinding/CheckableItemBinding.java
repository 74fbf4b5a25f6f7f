/*
 * Binds a checkable row made of a check box and a label. Three setters store a checked state and
 * two click listeners. Each setter sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads and clears those bits and pushes only the affected values to the
 * views. A null listener hides the view it belongs to, and the whole row hides only when both
 * listeners are null. The flag bits are read and written only while holding the binding's monitor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class CheckableItemBinding extends CheckableOptionBinding {
  public final ConstraintLayout mboundView0;

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers three views: slot 0 is the root ConstraintLayout, slot 1 the label and
    // slot 2 the check box. No id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CheckedTextView) bindings[2]
      , (TextView) bindings[1]
      );
    // Once the views are mapped, their tags are cleared.
    this.checkBox.setTag(null);
    this.labelText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be looked up from the view.
    // invalidateAll then schedules the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. Every apply mask below (0x9, 0xa, 0xc, 0xe) includes it, so
        // the first bind pushes all three values even if no setter ran.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (42 == variableId) {
        setChecked((Boolean) variable);
      }
      else if (61 == variableId) {
        setPrimaryClickListener((View.OnClickListener) variable);
      }
      else if (66 == variableId) {
        setSecondaryClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setChecked(Boolean Checked) {
    // Each setter follows the same order: store the value, set its own dirty bit under the lock,
    // notify observers of the property, then request a rebind. This puts the bit in place before
    // the rebind is asked for.
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }
  @Override
  public final void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
    this.primaryClickListener = PrimaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    requestRebind();
  }
  @Override
  public final void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
    this.secondaryClickListener = SecondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags in one locked step. A setter that runs while the views are being
    // updated sets a fresh bit, which the next pass handles instead of losing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean checked = this.checked;
    View.OnClickListener primaryClickListener = this.primaryClickListener;
    View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    boolean androidDatabindingViewDataBindingSafeUnboxChecked = false;
    boolean primaryClickListenerNull = false;
    int checkBoxAttrPrimaryClickVisibility = 0;
    boolean secondaryClickListenerNull = false;
    int labelTextAttrSecondaryClickVisibility = 0;
    boolean primaryClickListenerNullSecondaryClickListenerNull = false;
    int mboundView0Visibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a null checked state shows the
                    // box unchecked.
                    androidDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
    }
    // Mask 0xe matches a change to either listener or a full refresh, because the row visibility
    // computed below depends on both listeners.
    if ((dirtyFlags & 0xeL) != 0) {
                    primaryClickListenerNull = (primaryClickListener) == (null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(primaryClickListenerNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(primaryClickListenerNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // If only the secondary listener changed, 0xa is clear and this yields
                    // VISIBLE. That value is never applied, because the check box update is also
                    // guarded by 0xa.
                    checkBoxAttrPrimaryClickVisibility = (((dirtyFlags & 0xaL) != 0 && primaryClickListenerNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
                    secondaryClickListenerNull = (secondaryClickListener) == (null);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(secondaryClickListenerNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: setting the secondary listener to null sets 0x4, so 0xc matches and
                    // the label receives a null click listener and GONE.
                    labelTextAttrSecondaryClickVisibility = ((secondaryClickListenerNull) ? (View.GONE) : (View.VISIBLE));
    }
    // the secondary listener only matters for the row visibility when the primary one is null
    if ((dirtyFlags & 0x80L) != 0) {
                    // Bit 0x80 is set above only when the primary listener is null. If only the
                    // primary changed, the 0xc block was skipped and secondaryClickListenerNull
                    // would still be false, so this recheck is what lets the row hide. Example:
                    // with the secondary already null, setting the primary to null sets only 0x2;
                    // this step finds the secondary null, and the row gets GONE.
                    secondaryClickListenerNull = (secondaryClickListener) == (null);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(secondaryClickListenerNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
    }
    if ((dirtyFlags & 0xeL) != 0) {
                    // The row hides only when both listeners are null. While the primary is
                    // non-null, the secondary is not consulted.
                    primaryClickListenerNullSecondaryClickListenerNull = ((primaryClickListenerNull) ? (secondaryClickListenerNull) : (false));
                    if((dirtyFlags & 0xeL) != 0) {
                        if(primaryClickListenerNullSecondaryClickListenerNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    mboundView0Visibility = ((primaryClickListenerNullSecondaryClickListenerNull) ? (View.GONE) : (View.VISIBLE));
    }

    // Each view update runs only for the bits that feed it, so a setter call leaves unrelated
    // views untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        this.checkBox.setChecked(androidDatabindingViewDataBindingSafeUnboxChecked);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.checkBox.setOnClickListener(primaryClickListener);
        this.checkBox.setVisibility(checkBoxAttrPrimaryClickVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.labelText.setOnClickListener(secondaryClickListener);
        this.labelText.setVisibility(labelTextAttrSecondaryClickVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.mboundView0.setVisibility(mboundView0Visibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checked
      flag 1 (0x2L): primaryClickListener
      flag 2 (0x4L): secondaryClickListener
      flag 3 (0x8L): null
      flag 4 (0x10L): secondaryClickListener == null
      flag 5 (0x20L): secondaryClickListener == null
      flag 6 (0x40L): primaryClickListener == null
      flag 7 (0x80L): primaryClickListener == null
      flag 8 (0x100L): primaryClickListener == null && secondaryClickListener == null ? View.GONE : View.VISIBLE
      flag 9 (0x200L): primaryClickListener == null && secondaryClickListener == null ? View.GONE : View.VISIBLE
      flag 10 (0x400L): primaryClickListener == null ? View.GONE : View.VISIBLE
      flag 11 (0x800L): primaryClickListener == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
