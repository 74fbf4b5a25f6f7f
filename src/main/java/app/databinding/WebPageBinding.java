/*
 * Binds a layout whose only mapped view is a WebView and which has no variables; the constructor
 * hands the WebView to WebViewBindingBase and requests one rebind, which only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class WebPageBinding extends WebViewBindingBase {

    // util
    public long dirtyFlags = -1L;

    // constructor
    public WebPageBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 must be a WebView or the cast throws ClassCastException.
        super(bindingComponent, view, (WebView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Setting 1 makes hasPendingBindings report work until the next pass clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Returns true for every id without storing anything.
        return true;
    }

}
