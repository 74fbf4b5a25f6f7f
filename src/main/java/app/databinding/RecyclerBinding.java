/*
 * Abstract base for a binding whose one bound view is an EpoxyRecyclerView list, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    public final EpoxyRecyclerView listView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object parent, View d, EpoxyRecyclerView listView) {
        super(parent, d, 0);
        this.listView = listView;
    }

}
