/*
 * Abstract binding that keeps one view as rootView and an untyped dataValue, and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public Object dataValue;

  public final View rootView;

  public ContentBinding(Object _bindingComponent, View _root, View card) {
    super(_bindingComponent, _root, 0);
    this.rootView = card;
  }
}
