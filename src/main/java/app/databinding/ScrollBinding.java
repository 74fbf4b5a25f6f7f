/*
 * Abstract binding for a layout whose only bound view is a nested scroll view, with a static
 * inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltelin.feed.R;

public abstract class ScrollBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final NestedScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScrollBinding(Object localFieldId, View view, NestedScrollView scrollView) {
        super(localFieldId, view, 0);
        this.scrollView = scrollView;
    }

    public static ScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout resource and returns its binding, attached
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
    }
}
