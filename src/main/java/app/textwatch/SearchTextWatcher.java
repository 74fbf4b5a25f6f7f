/*
 * Copies a text view's current text into a bound LiveData on every edit, using a binding listener
 * supplied at construction. Only onTextChanged does any work; the before and after callbacks are
 * empty.
 */
package app.textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.f_2;
import androidx.lifecycle.x_2;

import app.databinding.BindingListener;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * The field is typed as f_2 but is only ever set from a BindingListener, which is what makes
     * the cast in onTextChanged hold.
     */
    public final f_2 spinnerBinder;

    public SearchTextWatcher(BindingListener bindingListener) {
        this.spinnerBinder = bindingListener;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        f_2 listener = this.spinnerBinder;
        if (listener != null) {
            BindingListener bindingListener = (BindingListener) listener;
            // The text is read from the bound view rather than from the charSequence argument, so
            // it reflects the whole field and not just the changed range.
            String text = ((TextView) bindingListener.outer.textView).getText().toString();
            x_2<String> liveData = bindingListener.outer.liveData;
            // If the binding has no LiveData yet, the edit is dropped rather than buffered.
            if (liveData != null) {
                liveData.j(text);
            }
        }
    }
}
