/*
 * Abstract base for the empty-search layout, holding the included divider binding and reserving
 * one observed field for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptySearchBinding extends ViewDataBinding {
    public final SelectableRowBinding divider;

    public EmptySearchBinding(Object obj, View view, SelectableRowBinding selectableRowBinding) {
        super(obj, view, 1);
        this.divider = selectableRowBinding;
    }
}
