/*
 * Binds a favorites tab button made of a container and a label: the label text, a click listener
 * on the container, and a selected background shown only while enabled is true. The setters,
 * reached directly or through setVariable, each set one dirty bit (1 label, 2 enabled, 4
 * listener), invalidateAll sets 8, and executeBindings applies only the parts whose masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;
import drawables.DrawableLoader;
import app.textwatch.TextBindingAdapter;

public final class FavoritesButtonBinding
        extends ActionBinding {

    public long dirtyFlags = -1L;

    public final LinearLayoutCompat container;
    public final AppCompatTextView label2;

    public FavoritesButtonBinding(DataBindingComponent bindingComponent, View view)
    {
        // Two slots: the container at 0 and the label view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private FavoritesButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(view, bindingComponent);
        container = (LinearLayoutCompat) bindings[0];
        container.setTag(null);
        label2 = (AppCompatTextView) bindings[1];
        label2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long d;
        synchronized (this)
        {
            d = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String label = this.label;
        Boolean enabled = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        Drawable containerBackground = null;

        if ((d & 0xaL) != 0x0L)
        {
            // safeUnbox turns a null Boolean into false, so a null enabled value is treated as
            // disabled.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            d |= isEnabled ? 32L : 16L;
            if (isEnabled)
            {
                // Only the enabled case loads a drawable; otherwise containerBackground stays
                // null.
                containerBackground = DrawableLoader.getDrawable(container.getContext(), R.drawable.bg_tab_button_selected_favorites);
            }
        }

        // Mask 0xa is full refresh (8) or enabled (2); when disabled the background is set to
        // null, removing the selected one.
        if ((d & 0xaL) != 0x0L)
        {
            this.container.setBackground(containerBackground);
        }
        // Mask 0xc is full refresh or listener (4).
        if ((d & 0xcL) != 0x0L)
        {
            this.container.setOnClickListener(clickListener);
        }
        // Mask 0x9 is full refresh or label (1).
        if ((d & 0x9L) != 0x0L)
        {
            TextBindingAdapter.setText(this.label2, label);
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs 8, the bit all three masks contain.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Ids are routed to the typed setters so both paths set the same bits; unknown ids return
        // false.
        if (46 == variableId)
        {
            setLabel((String) variable);
        }
        else if (38 == variableId)
        {
            setEnabled((Boolean) variable);
        }
        else if (11 == variableId)
        {
            setClickListener((View.OnClickListener) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener variable)
    {
        this.clickListener = variable;
        synchronized (this)
        {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);

        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean variable)
    {
        this.enabled = variable;
        synchronized (this)
        {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);

        requestRebind();
    }

    @Override
    public final void setLabel(String variable)
    {
        this.label = variable;
        synchronized (this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);

        requestRebind();
    }
}
