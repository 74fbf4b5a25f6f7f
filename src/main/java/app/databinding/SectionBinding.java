/*
 * Abstract binding for dialog_schedule_calendar_details that exposes a list, three text views and
 * title, subtitle and expanded fields. It registers no observable fields, and its static inflate
 * returns the binding DataBindingUtil creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

/**
 * Section with a title, a subtitle, an action label and a list. The concrete binding supplies the
 * three setters that feed these fields.
 */
public abstract class SectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * title, subtitle and expanded are plain public fields with no change notification of their own.
   */
  public String title;

  public String subtitle;

  public Boolean expanded;

  public final EpoxyRecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView textView33;

  static {
    DEFAULT_VALUE = 0;
  }

  public SectionBinding(Object _bindingComponent, View _root,
      EpoxyRecyclerView list, TextView text, TextView text0, TextView text1) {
    // The views are stored in argument order: the list, then the title, subtitle and textView33
    // text views.
    super(_bindingComponent, _root, 0);
    this.recyclerView = list;
    this.titleText = text;
    this.subtitleText = text0;
    this.textView33 = text1;
  }

  public abstract void setTitle(String title);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setSubtitle(String subtitle);

  public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_schedule_calendar_details, root, attachToRoot);
  }
}
