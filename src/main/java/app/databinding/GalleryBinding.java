/*
 * Binds the gallery fragment layout, a NestedScrollView holding a title and an Epoxy recycler
 * view, and binds no variables. The dirty mask only records that the first pass is pending.
 * inflate builds the binding from fragment_gallery, and executeBindings just clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class GalleryBinding extends RecyclerScreenBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These ids fill slots 1 and 2; the root NestedScrollView takes slot 0 from its layout tag.
    viewIdMap.put(R.id.text_gallery_title, 1);
    viewIdMap.put(R.id.recyclerView_contentPreview, 2);
  }

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public static GalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding generated for fragment_gallery, typed here as
    // GalleryBinding by generic inference.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, root, attachToRoot);
  }

  public GalleryBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private GalleryBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, (EpoxyRecyclerView) bindings[2], (NestedScrollView) bindings[0],
        (TextView) bindings[1]);

    // Clears the layout tag that mapBindings used to find the root.
    this.scrollView.setTag(null);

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
      // The single bit 1 stands for a full rebind; no other bits are used.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so the pass only marks the binding as up to date.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
