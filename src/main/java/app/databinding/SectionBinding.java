package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Section with a title, a subtitle, an action label and a list. The concrete binding supplies the
 * three setters that feed the m fields.
 */
public abstract class SectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String mTitle;

  public String mSubtitle;

  public Boolean mExpanded;

  public final EpoxyRecyclerView recyclerView;

  public final TextView actionView;

  public final TextView titleView;

  public final TextView subtitleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SectionBinding(Object _bindingComponent, View _root,
      EpoxyRecyclerView list, TextView text, TextView text0, TextView text1) {
    // No observed local fields, so the count passed up is zero.
    super(_bindingComponent, _root, 0);
    this.recyclerView = list;
    this.actionView = text;
    this.titleView = text0;
    this.subtitleView = text1;
  }

  public abstract void setTitle(String title);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setSubtitle(String subtitle);
}
