/*
 * Binds one string variable to the TextView inside a ConstraintLayout root. Bit 1 marks a text
 * change and bit 2 a full rebind, and executeBindings writes the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class TitleBinding extends TextBinding2 {
    public long dirtyFlags;

    public TitleBinding(DataBindingComponent boundComponents, View view) {
        // Two slots: 0 is the root layout and 1 is the text view.
        this(boundComponents, view, ViewDataBinding.mapBindings(boundComponents, view, 2, null, null));
    }

    private TitleBinding(DataBindingComponent boundComponents, View view, Object[] bindings) {
        super(boundComponents, view, ((TextView) bindings[1]));
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass writes the text, including a null value.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;
        // Mask 3 is the text bit or the full-rebind bit.
        if((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 136 is accepted; it stores the text and schedules a rebind.
        if(136 == variableId) {
            this.requestTextValue(((String)variable));
            return true;
        }

        return false;
    }

    private void requestTextValue(String value) {
        this.text = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        super.notifyPropertyChanged(136);
        super.requestRebind();
    }
}
