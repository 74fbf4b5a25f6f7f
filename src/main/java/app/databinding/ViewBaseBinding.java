/*
 * Abstract binding base that only passes the view and binding component up, reserving no local
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

  public ViewBaseBinding(final View view, final Object bindingComponent) {
    super(bindingComponent, view, 0);
  }
}
