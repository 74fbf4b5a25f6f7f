/*
 * Abstract holder for a drawer layout's views: a DrawerLayout, a title, a constraint container, an
 * Epoxy recycler, and four included bindings for the header, toolbar, menu and content. It passes
 * 4 to ViewDataBinding as the number of local fields it observes, and exposes the menu and content
 * bindings a second time through two getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class DrawerBindingBase extends ViewDataBinding {
  /**
   * resourceId is fixed at 0 by the static initializer below.
   */
  public static final int resourceId;

  static {
    resourceId = 0;
  }
  
  public DrawerBindingBase(View _root, TextView titleView, ConstraintLayout layout,
      DrawerLayout drawer, EpoxyRecyclerView recyclerView, PagerControlsBinding header,
      ButtonLabelBinding toolbar, DropdownBinding menu, NavButtonsBinding content,
      Object _bindingComponent) {
    // The 4 reserves observer slots for the four included bindings handed in here.
    super(_bindingComponent, _root, 4);
    this.drawer = drawer;
    this.toolbar = toolbar;
    this.header = header;
    this.menu = menu;
    this.content = content;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public final DrawerLayout drawer;

  public final ButtonLabelBinding toolbar;

  public final PagerControlsBinding header;

  public final DropdownBinding menu;

  public final NavButtonsBinding content;

  public final ConstraintLayout layout;

  public final EpoxyRecyclerView recyclerView;

  public final TextView titleView;

  public DropdownBinding getIncludeArticleListSort() { return menu; }
  public NavButtonsBinding getFacets() { return content; }
}
