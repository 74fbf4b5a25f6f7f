/*
 * Abstract binding for a results screen that holds its drawer, content layout, list, a text view
 * and four included bindings for facets, sort, section header and related controls. The
 * constructor takes the component last but hands it to the base class first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ResultsLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final DrawerLayout drawerResourcesList;
    public final ConstraintLayout contentLayout;
    public final EpoxyRecyclerView recyclerView;
    public final TextView textView18;
    public final NavButtonsBinding facetsBinding;
    public final DropdownBinding sortBinding;
    public final ButtonLabelBinding sectionHeaderBinding;
    public final PagerControlsBinding relatedBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ResultsLayoutBinding(View view, TextView textView18, ConstraintLayout contentLayout, DrawerLayout drawerResourcesList, EpoxyRecyclerView recyclerView, PagerControlsBinding relatedBinding, ButtonLabelBinding sectionHeaderBinding, DropdownBinding sortBinding, NavButtonsBinding facetsBinding, Object component) {
        // Reserves four local field slots for observed objects.
        super(component, view, 4);
        this.drawerResourcesList = drawerResourcesList;
        this.facetsBinding = facetsBinding;
        this.sectionHeaderBinding = sectionHeaderBinding;
        this.relatedBinding = relatedBinding;
        this.sortBinding = sortBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView18 = textView18;
    }
}
