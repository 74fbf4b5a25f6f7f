/*
 * Abstract binding that keeps the EpoxyRecyclerView from its layout in a final field and observes
 * no local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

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
        super(bindingComponent, view, 0);
        this.list = rv;
    }

    /**
     * Inflates the fragment_notifications layout through DataBindingUtil, which returns the
     * binding for that layout; attachToRoot decides whether the view is added to root.
     */
    public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot);
    }
}
