/*
 * Abstract data-binding holder for a layout with one MaterialButton; it keeps the button view and
 * declares icon, selection, label and click-listener variables for a subclass to bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base exposing a MaterialButton plus drawable, mSelected_, mLabel and click-listener variables.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {
  
  public ButtonBindingBase(Object _bindingComponent, View _root, MaterialButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public final MaterialButton button;

  public Drawable mIconDrawable;

  public Boolean mSelected_;

  public String mLabel;

  public View.OnClickListener mClickListener;

}
