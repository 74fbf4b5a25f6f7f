/*
 * Declares the views of the error-document dialog: two buttons held as final fields and no
 * bindable variables. A static inflate method builds the concrete binding from that dialog layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractErrorDocumentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    LOCAL_FIELD_COUNT = 0;
  }
  public final MaterialButton cancelButton;
  public final MaterialButton downloadButton;
  public AbstractErrorDocumentBinding(Object _bindingComponent, View _root
    , MaterialButton cancelButton
    , MaterialButton downloadButton
  ) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
  }

    /**
     * Returns the binding that DataBindingUtil builds for the dialog layout; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static AbstractErrorDocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.dialog_error_document, root, attachToRoot);
    }
}
