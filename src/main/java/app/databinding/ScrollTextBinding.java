/*
 * Binds a scroll view with an image and three text lines, setting only the third line from the
 * text variable. setText, reached directly or through setVariable with id 138, stores the text,
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2, and executeBindings writes the text
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;
import app.textwatch.TextBindingAdapter;

public final class ScrollTextBinding extends TextLinesBinding {

    // util
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // The image and the tv_line_2 and tv_line_3 ids map to slots 2 to 4; slot 0 is the root
        // and slot 1 is not mapped by id here.
        viewIndexes.put(R.id.img_primary, 2);
        viewIndexes.put(R.id.tv_line_2, 3);
        viewIndexes.put(R.id.tv_line_3, 4);
    }

    // constructor
    public ScrollTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private ScrollTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // firstLine gets slot 3 (tv_line_2), secondLine slot 4 (tv_line_3) and thirdLine slot 1;
        // only thirdLine is written by executeBindings.
        super(bindingComponent, view, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ImageView primaryImage = (ImageView) bindings[2];

        ((ScrollView) bindings[0]).setTag(null);
        thirdLine.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;
        // Mask 0x3 is text set (1) or full refresh (2), so even a null text is written on the
        // first pass.
        if ((dirtyFlags & 0x3L)!=0)
        {
            TextBindingAdapter.setText(this.thirdLine, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet;

        // Any other id returns false and leaves the text unchanged.
        if (138 == variableId)
        {

            setText((String) variable);
            variableSet = true;
        }
         else
        {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setText(String variable) {

        this.text = variable;
        synchronized (this) {

            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

}
