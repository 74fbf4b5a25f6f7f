/*
 * Abstract holder for an actions row. It keeps an icon view, a title view and an included
 * CheckableOptionBinding, plus fields that subclasses bind: an enabled flag, a link URL, three
 * click listeners and a subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.net.URL;

public abstract class ContentActionsBaseBinding extends ViewDataBinding {

  // views
  public final CheckableOptionBinding actionsBinding;

  public final ImageView iconView;

  public final TextView titleView;

  // variables
  public Boolean mEnabled;

  public URL mLink;

  public View.OnClickListener mCloseClickListener;

  public View.OnClickListener mPrimaryClickListener;

  public View.OnClickListener mClickListener;

  public String mSubtitle;

  // methods
  public ContentActionsBaseBinding(final Object bindingComponent, final View view,
      final ImageView iconView, final CheckableOptionBinding actionsBinding,
      final TextView titleView) {
    // The 1 reserves one local field slot in ViewDataBinding for observing a changing object; the
    // other bases here pass 0.
    super(bindingComponent, view, 1);

    this.iconView = iconView;

    this.actionsBinding = actionsBinding;

    this.titleView = titleView;
  }
}
