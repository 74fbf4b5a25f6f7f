/*
 * Binds a text row whose container takes a click listener and whose label shows the text in one of
 * two colors. setVariable stores the text, click listener or flag into the TextDataBinding fields,
 * sets bit 1, 2 or 4 and requests a rebind. invalidateAll sets bit 8, which every mask includes.
 * executeBindings then applies only the changed parts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class ColoredTextBinding extends TextDataBinding {

    public final LinearLayoutCompat container;

    public final TextView label;

    public long mDirtyFlags = -1;

    public ColoredTextBinding(DataBindingComponent DataBindingComponent, View View) {
        // Two views are mapped, the container in slot 0 and the label in slot 1; both are found by
        // their binding tags because no id table is passed.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 2, null, null));
    }

    private ColoredTextBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        super(View, DataBindingComponent);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Ids 138, 57 and 30 select text, click listener and flag; any other id returns false and
     * leaves the flags alone.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (57 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        else if (30 == variableId) {
            this.flag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(30);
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
        synchronized (this) {
            // Copying and clearing under the lock makes changes that arrive mid-pass wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        int labelAndroidColor = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Boolean flag = this.flag;
        // 0xc means flag or full refresh. For example, setVariable(30, true) leaves the flags at
        // 4, so the label turns frenchBlue while the listener (0xa) and text (9) blocks are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null flag unboxes to false and picks gray.
            boolean flagSafe = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0xcL) != 0) {
                if (flagSafe) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (flagSafe) {
                // getColorFromResource resolves the color through the label's context.
                labelAndroidColor = ViewDataBinding.getColorFromResource(this.label, R.color.frenchBlue);
            }
            else {
                labelAndroidColor = ViewDataBinding.getColorFromResource(this.label, com.taltelin.feed.R.color.gray);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.label.setTextColor(labelAndroidColor);
        }
    }
}
