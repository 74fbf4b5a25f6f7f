/*
 * Abstract base for the main screen: a drawer layout holding toolbar, pager and navigation-button
 * bindings, a recycler view and an empty-state text view. The title is declared as a field with an
 * abstract setter, so the concrete binding decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class MainScreenBinding3 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ButtonLabelBinding toolbarBinding;
    public final PagerControlsBinding pagerBinding;
    public final NavButtonsBinding buttonsBinding;
    public final EpoxyRecyclerView recyclerView;
    public final TextView emptyView;
    public String title;
    public final DrawerLayout drawerLayout;

    public abstract void setTitle(String str);

    public MainScreenBinding3(Object obj, View view, DrawerLayout drawerLayout, ButtonLabelBinding buttonLabelBinding, PagerControlsBinding pagerControlsBinding, NavButtonsBinding navButtonsBinding, EpoxyRecyclerView epoxyRecyclerView, TextView textView) {
        // Passing 3 reserves three observed local fields for the concrete binding to register.
        super(obj, view, 3);
        this.drawerLayout = drawerLayout;
        this.toolbarBinding = buttonLabelBinding;
        this.pagerBinding = pagerControlsBinding;
        this.buttonsBinding = navButtonsBinding;
        this.recyclerView = epoxyRecyclerView;
        this.emptyView = textView;
    }
}
