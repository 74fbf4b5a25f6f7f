/*
 * Binds a small banner whose text view shows a formatted fresh-news string built from one text
 * variable. setVariable stores the text under bit 1 and invalidateAll sets bit 4. executeBindings
 * formats the string and updates the text when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import adapters.TextBindings;

public final class FreshNewsBinding extends TextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 2 and 3, an image and a button, are mapped by id only; the text view at slot 1
        // goes to the base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView_tabFreshNews, 2);
        sViewsWithIds.put(R.id.btnFreshNews, 3);
    }

    public FreshNewsBinding(DataBindingComponent components, View view) {
        this(components, view, ViewDataBinding.mapBindings(components, view, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the base binding.
    private FreshNewsBinding(DataBindingComponent components, View view, Object[] bindings) {
        super(components, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 138 stores the text and sets bit 1; any id other than 138 and 5 returns false.
        if (138 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (5 != i) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        String str2 = this.text;
        // 5 is 4 + 1, so the string is rebuilt after invalidateAll or a new text; for example a
        // text set alone leaves the flags at 1, and 1 & 5 is non-zero.
        if ((j & 5) != 0) {
            str = this.textView.getResources().getString(R.string.fresh_news, str2);
        }
        if ((j & 5) != 0) {
            // Same mask as the formatting step, so str is only written in a pass that also built
            // it.
            TextBindings.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            default:
                return false;
        }
    }
}
