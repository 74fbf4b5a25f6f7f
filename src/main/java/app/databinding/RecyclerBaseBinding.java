/*
 * Wraps an EpoxyRecyclerView as the single view of a binding that observes no local fields and has
 * no bindable values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final EpoxyRecyclerView recyclerView;

    public RecyclerBaseBinding(final Object o, final View view, final EpoxyRecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
