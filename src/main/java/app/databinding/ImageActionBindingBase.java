package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an icon view plus mText, mDescription, badge count, mChecked state and click-listener
 * variables.
 */
public abstract class ImageActionBindingBase extends ViewDataBinding {
  
  public ImageActionBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView icon) {
    // No observed local fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

  public final AppCompatImageView icon;

  public String mText;

  public String mDescription;

  public Integer mBadgeCount;

  public Boolean mChecked;

  public View.OnClickListener mClickListener;

}
