package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptySearchBinding extends ViewDataBinding {
    public final SelectableRowBinding divider;

    public EmptySearchBinding(Object obj, View view, SelectableRowBinding selectableRowBinding) {
        // One observed local field, id 0: the divider include.
        super(1, view, obj);
        this.divider = selectableRowBinding;
    }
}
