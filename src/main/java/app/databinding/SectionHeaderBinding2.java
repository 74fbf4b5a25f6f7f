/*
 * Binds a section header. One text variable, id 50, is stored by setVariable and marks bit 1, and
 * executeBindings writes it into the header TextView through TextBindingAdapter. The dirty mask is
 * read and cleared under a lock before the write.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class SectionHeaderBinding2 extends TextBinding2 {

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public SectionHeaderBinding2(final DataBindingComponent bindingComponent, final View view) {
    // There is no include and no id map, so both slots come from the layout's binding tags: the
    // root at 0 and the text view at 1.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
  }

  private SectionHeaderBinding2(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-rebind flag, kept apart from the text bit 1.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    if (50 == variableId) {
      this.text = (String) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(50);
      requestRebind();
    }
    else {
      // Other ids return false, so callers can tell that the variable is not in this layout.
      return false;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String text = this.text;
    // Mask 0x3 covers the text bit and the full-rebind bit, so the first pass writes the text even
    // if it was never set, in which case the value is null.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextBindingAdapter.setText(this.textView, text);
    }
  }
}
