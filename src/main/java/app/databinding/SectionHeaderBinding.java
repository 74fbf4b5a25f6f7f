/*
 * Binds a section header made of a label, which shows a title and an optional right-hand icon, and
 * a button whose listener, visibility and icon tint follow the bound values. Each setter stores
 * its value, sets one dirty bit (title 1, centered 2, icon 4, checked 8, listener 16) and requests
 * a rebind, while invalidateAll sets 32. executeBindings first computes the derived values for
 * every group whose bit or bit 32 is set, then applies them to the views in a second pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;
import format.DateFormatter;
import views.PluginExceptions;
import widgets.Checks;

public final class SectionHeaderBinding extends ButtonLabelBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    // methods
    public SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) { this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * The three mapped views are the ConstraintLayout root at 0, the label at 1 and the button at
     * 2.
     */
    private SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (MaterialButton)b[2], (TextView)b[1]);
        dirtyFlags = -1L;
        button.setTag((Object)null);
        (rootLayout = (ConstraintLayout)b[0]).setTag((Object)null);
        label.setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared in one locked step, so a setter that runs during this pass
        // sets a bit that survives for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String title = this.title;
        final Boolean centered = this.centered;
        final Drawable icon = this.icon;
        final Boolean checked = this.checked;
        final View.OnClickListener clickListener = this.clickListener;

        boolean hasTitle = false;
        if ((flags & 33L) != 0L) {
            hasTitle = title != null;

            if ((flags & 33L) != 0L)
                flags |= hasTitle ? 8192L: 4096L;
        }

        boolean state = false;
        int buttonVisibility = 0;
        float topMargin = 0.0f;
        float bottomMargin = 0.0f;
        if ((flags & 34L) != 0L) {
            // A null centered value unboxes to false, which gives the plain top margin and a zero
            // bottom margin.
            state = safeUnbox(centered);
            if ((flags & 34L) != 0L)
                flags |= (state ? 512L: 256L) | (state ? 2048L: 1024L);

            final int topMarginRes = state ? R.dimen.sectionHeader_top_margin_centered: R.dimen.sectionHeader_top_margin;
            topMargin = rootLayout.getResources().getDimension(topMarginRes);

            float margin;
            if (state)
                margin = rootLayout.getResources().getDimension(R.dimen.sectionHeader_bottom_margin);
            else
                margin = rootLayout.getResources().getDimension(R.dimen.zero);
            bottomMargin = margin;
        }

        boolean hasIcon = false;
        if ((flags & 36L) != 0L) {
            hasIcon = (icon != null);
            if ((flags & 36L) != 0L)
                flags |= hasIcon ? 131072L: 65536L;
        }

        ColorStateList text;
        if ((flags & 40L) != 0L) {
            // state is reused here: under mask 40 it takes the checked value and replaces any
            // centered value from above, and Checks.setChecked reads this value.
            state = safeUnbox(checked);
            if ((flags & 40L) != 0L)
                flags |= state ? 32768L: 16384L;
            // Checked selects the filled-button text colour selector for the icon tint and
            // unchecked selects the text-button selector. When bit 40 is clear, the tint stays
            // null and is not applied.
            if (state) {
                text = androidx.appcompat.content.res.AppCompatResources.getColorStateList(button.getContext(), com.taltelin.feed.R.color.mtrl_btn_text_color_selector);
            }
            else {
                text = androidx.appcompat.content.res.AppCompatResources.getColorStateList(button.getContext(), com.taltelin.feed.R.color.mtrl_text_btn_text_color_selector);
            }
        }
        else {
            text = null;
        }

        boolean hasClickListener = false;
        if ((flags & 48L) != 0L) {
            hasClickListener = (clickListener != null);
            if ((flags & 48L) != 0L)
                flags |= hasClickListener ? 128L : 64L;
            // Visibility 0 is VISIBLE and 4 is INVISIBLE. Example: setClickListener(null) sets bit
            // 16, and 16 & 48 is nonzero, so the button gets a null listener and is hidden while
            // still taking up its space.
            buttonVisibility = hasClickListener ? 0 : 4;
        }
        String labelText = null;

        // fall back to the default title when none is set
        if ((flags & 33L) != 0L) {
            // Example: setTitle(null) sets bit 1. 1 & 33 is nonzero and hasTitle is false, so the
            // label shows the title_articles string.
            labelText = title;
            if (!hasTitle)
                labelText = label.getResources().getString(R.string.title_articles);
        }
        Drawable value = null;
        if ((flags & 36L) != 0L && hasIcon)
            value = icon;

        if ((flags & 48L) != 0L) {
            button.setOnClickListener(clickListener);
            button.setVisibility(buttonVisibility);
        }

        if ((flags & 40L) != 0L) {
            button.setIconTint(text);
            Checks.setChecked(label, state);
        }

        if ((flags & 34L) != 0L) {
            final ConstraintLayout rootLayout = this.rootLayout;
            // Bottom padding comes from bottomMargin and top padding from topMargin, each set in
            // its own helper call after DateFormatter.toPixels.
            PluginExceptions.setPadding(rootLayout, 0, 0, 0, DateFormatter.toPixels(bottomMargin), 7);
            final ConstraintLayout rootLayout2 = this.rootLayout;
            PluginExceptions.setPadding(rootLayout2, 0, DateFormatter.toPixels(topMargin), 0, 0, 13);
        }

        if ((flags & 36L) != 0L) {
            final TextView label2 = this.label;

            // setCompoundDrawables uses the drawable's current bounds, and a drawable with empty
            // bounds draws nothing, so the bounds are set to its intrinsic size first.
            if (value != null)
                value.setBounds(0, 0, value.getIntrinsicWidth(), value.getIntrinsicHeight());

            final Drawable[] compoundDrawables = label2.getCompoundDrawables();
            // Only the right slot is replaced, because the other three compound drawables are read
            // back and kept. A null icon clears the right slot.
            label2.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], value, compoundDrawables[3]);
        }

        if ((flags & 33L) != 0L)
            TextBindingAdapter.setText(label, labelText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int valueId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The title, checked and listener ids go through the public setters, so the bit and
        // notification logic for them lives in one place. Centered and icon are handled inline,
        // and any other id returns false.
        if (136 == variableId) {
            setTitle((String)value);
        }
        else if (8 == variableId) {
            centered = (Boolean)value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (28 == variableId) {
            icon = (Drawable)value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else if (37 == variableId) {
            setChecked((Boolean)value);
        }
        else {
            if (77 != variableId)
                return false;
            setClickListener((View.OnClickListener)value);
        }

        // if above check passes - return true
        return true;
    }

    @Override
    public final void setChecked(Boolean checked) {
        super.checked = checked;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        super.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }
}
