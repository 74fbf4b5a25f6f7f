/*
 * Abstract binding that exposes a MaterialButton and an EpoxyRecyclerView, inflated from the
 * fragment_division_picker layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ListWithButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialButton button;
    public final EpoxyRecyclerView recyclerView;

    public ListWithButtonBinding(Object obj, View view, MaterialButton materialButton, EpoxyRecyclerView epoxyRecyclerView) {
        // Zero local observable fields are registered with ViewDataBinding.
        super(obj, view, 0);
        this.button = materialButton;
        this.recyclerView = epoxyRecyclerView;
    }

    public static ListWithButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as ListWithButtonBinding, so the binding generated
        // for this layout must extend this class, or a ClassCastException follows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.fragment_division_picker, root, attachToRoot);
    }
}
