/*
 * Base for a layout holding a single EpoxyRecyclerView, which a subclass passes in. It tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

	public static final int noFlags = 0;
	public final EpoxyRecyclerView recyclerView;

	public RecyclerBinding4(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
