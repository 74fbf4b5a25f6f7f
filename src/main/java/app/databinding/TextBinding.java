package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single text label. The 0 passed to super means no fields are observed.
 */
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

}
