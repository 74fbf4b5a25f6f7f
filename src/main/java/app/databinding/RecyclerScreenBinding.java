/*
 * Abstract base for a screen made of a title text view and a recycler view inside a nested scroll
 * view; it has no variables and reserves no observed fields, passing 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView titleView;
    public final EpoxyRecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public RecyclerScreenBinding(Object obj, View view, EpoxyRecyclerView epoxyRecyclerView, NestedScrollView nestedScrollView, TextView textView) {
        super(obj, view, 0);
        this.recyclerView = epoxyRecyclerView;
        this.scrollView = nestedScrollView;
        this.titleView = textView;
    }
}
