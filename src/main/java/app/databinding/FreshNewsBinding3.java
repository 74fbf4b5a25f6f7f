/*
 * Binds a card whose text view shows a fresh-news string resource formatted with one text
 * variable. setVariable stores the text and sets bit 1, and invalidateAll sets bit 4.
 * executeBindings clears the flags and, when either bit is set, formats the resource with the text
 * and writes the result to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class FreshNewsBinding3 extends TextBinding2 {
    
    public FreshNewsBinding3(DataBindingComponent component, View view) {
        // There are four slots: the root at 0 and the text view at 1 found by tag, and the image
        // and button at 2 and 3 found through viewIdMap. No layouts are included.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }
    
    // Receives the views already mapped from the layout.
    private FreshNewsBinding3(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (TextView) os[1]);
        MaterialButton freshNewsButton = (MaterialButton) os[3];
        ImageView tabImage = (ImageView) os[2];
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 5 covers bit 1 from setVariable and bit 4 from invalidateAll. For example, right
        // after construction the flags are 4, and 4 & 5 = 4, so the string is built even if the
        // text is still null.
        long j2 = 5 & j;
        String string = j2 != 0 ? this.textView.getResources().getString(R.string.fresh_news, str) : null;
        if (j2 != 0) {
            TextBindings.setText(this.textView, string);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 138 stores the text, marks bit 1, notifies observers and schedules a rebind. Any id
        // other than 138 and 5 returns false, which tells the caller the variable was not handled.
        if (138 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (5 != i) {
            return false;
        } else {
            // Accepted but not bound to any view.
            String value = (String) obj;
        }
        return true;
    }
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_tabQfc, 2);
        viewIdMap.put(R.id.btnFreshNews, 3);
    }
}
