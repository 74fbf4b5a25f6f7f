/*
 * Abstract binding for a layout whose only bound view is a MaterialButton; the static inflate
 * inflates page_tutorial_complete through DataBindingUtil and returns the binding created for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.taltelin.feed.R;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonOnlyBinding(Object _bindingComponent, View _root, MaterialButton button) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public static ButtonOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.page_tutorial_complete, root, attachToRoot);
  }
}
