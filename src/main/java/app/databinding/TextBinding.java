/*
 * Abstract base for a binding that holds one text view. It also provides a static inflate helper
 * for the expired-notification layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltelin.feed.R;

public abstract class TextBinding extends ViewDataBinding {
    public static final int NONE;

    public final AppCompatTextView label;

    static {
        NONE = 0;
    }

    public TextBinding(Object parent, View d, AppCompatTextView label) {
        super(parent, d, 0);
        this.label = label;
    }

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_notification_expired through DataBindingUtil, and the result is
        // returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_expired, root, attachToRoot);
    }
}
