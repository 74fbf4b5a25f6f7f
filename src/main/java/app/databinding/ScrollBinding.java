package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final NestedScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the single scroll view. The superclass gets 0 first and localFieldId last.
     */
    public ScrollBinding(Object localFieldId, View view, NestedScrollView scrollView) {
        super(localFieldId, view, 0);
        this.scrollView = scrollView;
    }
}
