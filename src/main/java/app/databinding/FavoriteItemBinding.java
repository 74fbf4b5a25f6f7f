/*
 * Binds a list item of five text views from six nullable inputs: header, subheader, footer, left
 * label, right label and a click handler. Each text input is written to one view and also sets
 * that view's visibility: GONE when the input is null, VISIBLE otherwise. setVariable stores a
 * value, sets its dirty bit and requests a rebind. executeBindings reads and clears the bits and
 * updates only the views whose input changed; bit 0x40 forces all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.textwatch.TextBindingAdapter;

import com.taltelin.feed.R;

public final class FavoriteItemBinding extends DetailTextsBinding {

  public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six views are mapped with no id table. Slot 0 is the root ConstraintLayout, and slots 1 to 5
    // are the text views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The mapping tags are cleared, and the binding is stored on the root before the first full
    // bind is scheduled.
    this.captionView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.headerView.setTag(null);
    this.rightLabelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every apply mask (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so a full
        // invalidation rewrites all five texts, their visibilities and the listener.
        mDirtyFlags = 0x40L;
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
    // Ids map to bits as follows: 114 header 0x1, 69 click handler 0x2, 139 subheader 0x4, 23
    // footer 0x8, 143 right label 0x10, 14 left label 0x20. An unknown id returns false and
    // changes nothing.
    boolean variableSet = true;
      if (114 == variableId) {
        // The cast throws ClassCastException if a non-String value is passed for a text id.
        this.headerText = (String) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
      }
      else if (69 == variableId) {
        this.clickHandler = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
      }
      else if (139 == variableId) {
        this.subheaderText = (String) variable;
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        requestRebind();
      }
      else if (23 == variableId) {
        this.footerText = (String) variable;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
      }
      else if (143 == variableId) {
        this.rightLabel = (String) variable;
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        requestRebind();
      }
      else if (14 == variableId) {
        this.leftLabel = (String) variable;
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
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

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets the flags under the lock, so a value set during the view updates
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerText = this.headerText;
    View.OnClickListener clickHandler = this.clickHandler;
    String subheaderText = this.subheaderText;
    String footerText = this.footerText;
    String rightLabel = this.rightLabel;
    String leftLabel = this.leftLabel;
    boolean headerTextNull = false;
    int contactDetailHeaderAttrHeaderVisibility = 0;
    boolean subheaderTextNull = false;
    int contactDetailSubheaderAttrSubheaderVisibility = 0;
    boolean footerTextNull = false;
    int contactDetailBodyTextAttrFooterVisibility = 0;
    boolean rightLabelNull = false;
    int contactDetailFooterAttrRightLabelVisibility = 0;
    boolean leftLabelNull = false;
    int contactDetailCaptionAttrLeftLabelVisibility = 0;

    // Example: setVariable(114, null) sets 0x1. Mask 0x41 then matches and headerTextNull is true,
    // so the header view gets null text and GONE, while the other four text views are skipped.
    if ((dirtyFlags & 0x41L) != 0) {
                    headerTextNull = (headerText) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(headerTextNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Visibility depends only on null, so an empty string still leaves the view
                // VISIBLE.
                contactDetailHeaderAttrHeaderVisibility = ((headerTextNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x44L) != 0) {
                    subheaderTextNull = (subheaderText) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(subheaderTextNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                contactDetailSubheaderAttrSubheaderVisibility = ((subheaderTextNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x48L) != 0) {
                    footerTextNull = (footerText) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(footerTextNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                contactDetailBodyTextAttrFooterVisibility = ((footerTextNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
                    rightLabelNull = (rightLabel) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(rightLabelNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                contactDetailFooterAttrRightLabelVisibility = ((rightLabelNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x60L) != 0) {
                    leftLabelNull = (leftLabel) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(leftLabelNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                contactDetailCaptionAttrLeftLabelVisibility = ((leftLabelNull) ? (View.GONE) : (View.VISIBLE));
    }
    // Inputs map to views as follows: subheader to captionView, left label to subtitleView, footer
    // to titleView, header to headerView, right label to rightLabelView.
    if ((dirtyFlags & 0x44L) != 0) {
        TextBindingAdapter.setText(this.captionView, subheaderText);
        this.captionView.setVisibility(contactDetailSubheaderAttrSubheaderVisibility);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // Only the listener changes under 0x42. A null handler removes the click listener on
        // subtitleView without touching its text or visibility.
        this.subtitleView.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        TextBindingAdapter.setText(this.subtitleView, leftLabel);
        this.subtitleView.setVisibility(contactDetailCaptionAttrLeftLabelVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        TextBindingAdapter.setText(this.titleView, footerText);
        this.titleView.setVisibility(contactDetailBodyTextAttrFooterVisibility);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextBindingAdapter.setText(this.headerView, headerText);
        this.headerView.setVisibility(contactDetailHeaderAttrHeaderVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        TextBindingAdapter.setText(this.rightLabelView, rightLabel);
        this.rightLabelView.setVisibility(contactDetailFooterAttrRightLabelVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerText
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): subheaderText
      flag 3 (0x8L): footerText
      flag 4 (0x10L): rightLabel
      flag 5 (0x20L): leftLabel
      flag 6 (0x40L): null
      flag 7 (0x80L): subheaderText == null ? View.GONE : View.VISIBLE
      flag 8 (0x100L): subheaderText == null ? View.GONE : View.VISIBLE
      flag 9 (0x200L): footerText == null ? View.GONE : View.VISIBLE
      flag 10 (0x400L): footerText == null ? View.GONE : View.VISIBLE
      flag 11 (0x800L): headerText == null ? View.GONE : View.VISIBLE
      flag 12 (0x1000L): headerText == null ? View.GONE : View.VISIBLE
      flag 13 (0x2000L): rightLabel == null ? View.GONE : View.VISIBLE
      flag 14 (0x4000L): rightLabel == null ? View.GONE : View.VISIBLE
      flag 15 (0x8000L): leftLabel == null ? View.GONE : View.VISIBLE
      flag 16 (0x10000L): leftLabel == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
