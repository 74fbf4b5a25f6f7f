/*
 * Abstract base for a dropdown field binding. It holds the AutoCompleteTextView, its
 * TextInputLayout container and the bound adapter, listener and item, and adds two setters that
 * adapt sort selection onto the abstract ones.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import app.schedule.TextValue;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownBinding extends ViewDataBinding {
    public final AutoCompleteTextView view;
    public final TextInputLayout container;
    public ArrayAdapter adapter;
    public AdapterView.OnItemClickListener clickListener;
    public TextValue item;

    public DropdownBinding(Object parent, View d, AutoCompleteTextView view, TextInputLayout container) {
        // Zero observed local fields.
        super(parent, d, 0);
        this.view = view;
        this.container = container;
    }

    public abstract void setAdapter(ArrayAdapter adapter);

    public abstract void setClickListener(AdapterView.OnItemClickListener clickListener);

    public abstract void setItem(TextValue item);

    /**
     * Wraps the IntConsumer as an item-click listener that passes on only the clicked position.
     */
    public void setOnSortSelected(java.util.function.IntConsumer onSortSelected) { setClickListener((parent, view, position, id) -> onSortSelected.accept(position)); }
    /**
     * Sort method is another name for the bound item.
     */
    public void setSortMethod(TextValue sortMethod) { setItem(sortMethod); }
}
