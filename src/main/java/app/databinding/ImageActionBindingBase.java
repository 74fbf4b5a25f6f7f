package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an icon view plus text, description, badge count, checked state and click-listener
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

  public String text;

  public String description;

  public Integer badgeCount;

  public Boolean checked;

  public View.OnClickListener clickListener;

}
