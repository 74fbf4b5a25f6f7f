package app.textwatch;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets a text view's text through the data-binding text adapter.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
