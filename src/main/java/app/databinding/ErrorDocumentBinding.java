/*
 * Binds the error-document dialog by locating its views and passing the cancel and download
 * buttons to the base class. There are no variables, and executeBindings only clears the dirty
 * flags. The title, office text, office image, message and divider are looked up but held only in
 * constructor locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class ErrorDocumentBinding extends AbstractErrorDocumentBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 map the dialog's view ids in the order the constructor reads them. Slot 0 is
    // the root ConstraintLayout, giving eight slots in all.
    sViewsWithIds.put(R.id.text_errorDocument_title, 1);
    sViewsWithIds.put(R.id.text_errorDocument_office, 2);
    sViewsWithIds.put(R.id.image_errorDocument_office, 3);
    sViewsWithIds.put(R.id.text_errorDocument_message, 4);
    sViewsWithIds.put(R.id.divider_errorDocument, 5);
    sViewsWithIds.put(R.id.button_errorDocument_cancel, 6);
    sViewsWithIds.put(R.id.button_errorDocument_download, 7);
  }

  public ErrorDocumentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ErrorDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialButton) bindings[6]
      , (MaterialButton) bindings[7]
      );
    // Slots 6 and 7 went to the superclass as the two buttons; the remaining slots are only cast
    // here.
    View divider = (View) bindings[5];
    ImageView officeImage = (ImageView) bindings[3];
    TextView messageText = (TextView) bindings[4];
    TextView officeText = (TextView) bindings[2];
    TextView titleText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding after clearing the root layout's tag, then schedules the
    // first bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts every variable id and reports it as set without storing anything, so no setter call
    // changes the view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
