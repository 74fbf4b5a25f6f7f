/*
 * Abstract holder for a layout with one ShapeableImageView, plus a static helper that inflates
 * page_tutorial through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.taltelin.feed.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends ViewDataBinding {
  
  public ShapeImageBindingBase(Object _bindingComponent, View _root, ShapeableImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public static final int layoutId;

  static {
    // layoutId stays 0.
    layoutId = 0;
  }

  public final ShapeableImageView image;

  public static ShapeImageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding for page_tutorial, and the result is returned typed as
    // this base.
    return DataBindingUtil.inflate(inflater, R.layout.page_tutorial, root, attachToRoot);
  }
}
