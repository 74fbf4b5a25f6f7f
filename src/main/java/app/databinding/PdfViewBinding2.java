/*
 * Hands the PDFView found in slot 1 to its parent binding and otherwise binds nothing. The root
 * ConstraintLayout is slot 0, mapBindings is asked for two slots, and each rebind only clears the
 * 0x1 flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.taltelin.feed.R;

public final class PdfViewBinding2 extends PdfViewBinding {
    public static final SparseIntArray VIEW_IDS;
    
    public long mDirtyFlags;
    
    public PdfViewBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, PdfViewBinding2.VIEW_IDS));
    }

    private PdfViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The PDFView is passed up so code holding the parent binding type can reach it.
        super(bindingComponent, root, (PDFView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.pdfView, 1);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id even though no variable is stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
