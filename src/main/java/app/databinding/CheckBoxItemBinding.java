package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for a checkbox row. Subclasses bind the mLabel, mCount, mSelected state and click listener.
 * No observable fields.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {

  // views
  public final CheckBox checkBox;

  public final TextView labelView;

  // variables
  public View.OnClickListener mClickListener;

  public Integer mCount;

  public String mLabel;

  public Boolean mSelected;

  // methods
  public CheckBoxItemBinding(final Object bindingComponent, final View view,
      final CheckBox checkBox, final TextView labelView) {
    super(bindingComponent, view, 0);

    this.checkBox = checkBox;

    this.labelView = labelView;
  }
}
