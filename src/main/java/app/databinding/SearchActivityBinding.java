/*
 * Abstract binding for fragment_search_results. It holds a drawer, a filter group, five included
 * child bindings, a container, a toolbar layout, two Epoxy lists and a results TextView, plus an
 * expanded flag whose setter a concrete subclass supplies. The constructor only stores what it is
 * given, so the caller's argument order fixes which view lands in which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Boolean expanded;

  public final DrawerLayout drawerLayout;

  public final Group filterGroup;

  public final TextLinesBinding toolbarBinding;

  public final NavButtonsBinding facetsBinding;

  public final ButtonLabelBinding sectionHeaderBinding;

  public final DropdownFormBinding productListBinding;

  public final DropdownBinding sortBinding;

  public final ConstraintLayout container;

  public final LinearLayoutCompat toolbarLayout;

  public final EpoxyRecyclerView recyclerView;

  public final EpoxyRecyclerView articleRecyclerView;

  public final TextView resultsText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchActivityBinding(Object _bindingComponent, View _root,
      DrawerLayout Layout, Group group, TextLinesBinding include,
      NavButtonsBinding include0, ButtonLabelBinding include1,
      DropdownFormBinding include2, DropdownBinding include3, ConstraintLayout parent,
      LinearLayoutCompat toolbar, EpoxyRecyclerView list, EpoxyRecyclerView list1, TextView text) {
    // The 5 is the number of observable fields ViewDataBinding reserves for this binding.
    super(_bindingComponent, _root, 5);
    this.drawerLayout = Layout;
    this.filterGroup = group;
    // The parameters include through include3 are bindings of included layouts; keeping them as
    // fields gives direct access to their views.
    this.toolbarBinding = include;
    this.facetsBinding = include0;
    this.sectionHeaderBinding = include1;
    this.productListBinding = include2;
    this.sortBinding = include3;
    this.container = parent;
    this.toolbarLayout = toolbar;
    this.recyclerView = list;
    this.articleRecyclerView = list1;
    this.resultsText = text;
  }

  /**
   * expanded holds the value last passed here.
   */
  public abstract void setExpanded(Boolean expanded);

  public static SearchActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding it creates for this layout, typed here as
    // SearchActivityBinding; attachToRoot decides whether the view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, root, attachToRoot);
  }
}
