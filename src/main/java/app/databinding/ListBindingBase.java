package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * A binding holding an EpoxyRecyclerView.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    // constants
    public static final int defaultFlag = 0;

    // fields
    public final EpoxyRecyclerView list;

    // constructor
    public ListBindingBase(Object bindingComponent, View view, EpoxyRecyclerView rv) {
        // Observes no local fields. The list is fixed at construction.
        super(bindingComponent, view, 0);
        this.list = rv;
    }

}
