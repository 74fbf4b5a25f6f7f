package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;
import res.DrawableLoader;

/**
 * Tab-style toggle. The background and text color follow selected, and the text follows label.
 */
public final class ToggleButtonBinding2 extends SelectableButtonBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public ToggleButtonBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        
        // Two slots: 0 root layout and 1 label. There are no unbound views, so no index map is
        // passed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is pending until h() sets the full-rebind bit.
     */
    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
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
            // 8 is the full-rebind bit, above bits 1 label, 2 selected and 4 click listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (46 == variableId) {
                setLabel(
                    (String) variable);
            }
            else if (38 == variableId) {
                setSelected(
                    (Boolean) variable);
            }
            else if (11 == variableId) {
                setClickListener(
                    (View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    
    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public final void setSelected(final Boolean selected) {
        super.selected = selected;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setLabel(final String label) {
        super.label = label;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits together, so a change made during the rebind is
            // not dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        final String label = super.label;
        final Boolean selected = super.selected;
        final View.OnClickListener clickListener = super.clickListener;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableBgTabButtonSelectedRootLayoutAndroidDrawableBgTabButtonOutline = null;
        int labelViewAndroidColorWhiteLabelViewAndroidColorBlack = 0;

        // dirty bits: 1 label, 2 selected, 4 click listener, 8 full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            final boolean selectedBoolean = ViewDataBinding.o(selected);

            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // When selected, uses bg_tab_button_selected with white text. Otherwise uses
            // bg_tab_button_outline with black text. Both are rebuilt under mask 0xa.
            rootLayoutAndroidDrawableBgTabButtonSelectedRootLayoutAndroidDrawableBgTabButtonOutline = selectedBoolean ? DrawableLoader.load(rootLayout.getContext(), R.drawable.bg_tab_button_selected) : DrawableLoader.load(rootLayout.getContext(), R.drawable.bg_tab_button_outline);
            labelViewAndroidColorWhiteLabelViewAndroidColorBlack = ViewDataBinding.e(labelView, selectedBoolean ? com.taltelin.feed.R.color.white : R.color.black);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Background and text color are written together under the same mask, so after a
            // rebind they always match the same selected value.
            this.rootLayout.setBackground(rootLayoutAndroidDrawableBgTabButtonSelectedRootLayoutAndroidDrawableBgTabButtonOutline);
            this.labelView.setTextColor(labelViewAndroidColorWhiteLabelViewAndroidColorBlack);
        }
        // Mask 0x9 is label bit 1 or full rebind 8.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
