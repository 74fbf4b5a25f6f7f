/*
 * Shows one string, formatted into the fresh_news string resource, on a TextView. setVariable
 * stores the text and sets bit 0x1, and invalidateAll sets 0x4. executeBindings reads and clears
 * both under the lock and reformats the text when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltelin.feed.R;

public final class FreshNewsBinding2 extends TextBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids put the two extra views in slots 2 and 3 of mapBindings, although only slot 1 is
    // handed to the base class.
    sViewsWithIds.put(R.id.iv_tabOneMemo, 2);
    sViewsWithIds.put(R.id.btnFreshNews, 3);
  }

  // view dirty flag
  public long mDirtyFlags = -1L;

  public FreshNewsBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Four slots: 0 root ConstraintLayout, 1 the bound TextView, 2 and 3 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FreshNewsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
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
    final String text = this.text;
    String freshNewsText = null;
    // Mask 0x5 is the text bit plus the full-refresh bit; the text is passed as the format
    // argument of R.string.fresh_news.
    final long textFlags = dirtyFlags & 0x5L;
    if (textFlags != 0L) {
      freshNewsText = this.textView.getResources().getString(R.string.fresh_news, text);
    }
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(this.textView, freshNewsText);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    boolean variableSet = true;
    // Only this id marks the binding dirty; the next id still returns true but changes no view.
    if (138 == variableId) {
      this.text = (String) value;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(138);
      requestRebind();
    }
    else if (5 == variableId) {
      // the layout declares this variable but binds nothing to it
      final String title = (String) value;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
