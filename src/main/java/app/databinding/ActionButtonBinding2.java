/*
 * Binds a click listener and a text string onto one MaterialButton inside a ConstraintLayout. Each
 * setter records a dirty bit under the instance lock and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the changed values onto the button, and the
 * constructor's invalidateAll makes sure the first pass covers both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class ActionButtonBinding2 extends ActionBindingBase {

    public final com.google.android.material.button.MaterialButton actionButton;

    public ActionButtonBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        
        // Two bound views are expected, with no included layouts and no extra id index: slot 0 is
        // the root layout and slot 1 is the button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit 4.
     */
    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit raised on another thread
        // is seen here.
        synchronized(this) {
           if (dirtyFlags != 0) {
            return true;
           }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone matches both masks in executeBindings (4 & 0x6 and 4 & 0x5), so the text
            // and the listener are both reapplied.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (57 == variableId) {
                super.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(57);
                requestRebind();
            }
            else if (136 == variableId) {
                super.text = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                notifyPropertyChanged(136);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        final View.OnClickListener clickListener = super.clickListener;
        final String text = super.text;

        // dirty bits: 1 click listener, 2 text, 4 full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.actionButton, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
