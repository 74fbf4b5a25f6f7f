package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for mTitle and mSubtitle views. Subclasses bind the three variables below. No observable
 * fields.
 */
public abstract class TextActionsBinding extends ViewDataBinding {

  // views
  public final TextView subtitleView;

  public final TextView titleView;

  // variables
  public View.OnClickListener mClickListener;

  public String mSubtitle;

  public String mTitle;

  // methods
  public TextActionsBinding(final Object bindingComponent, final View view,
      final TextView subtitleView, final TextView titleView) {
    super(bindingComponent, view, 0);

    this.subtitleView = subtitleView;

    this.titleView = titleView;
  }
}
