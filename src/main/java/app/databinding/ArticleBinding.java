/*
 * Abstract binding base for an article layout with an icon, a nested scroll area, a label and an
 * EpoxyRecyclerView list, plus a title string that subclasses must accept through setTitle and
 * that getTitle reads back from mTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ArticleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView icon;
    public final NestedScrollView contentScroll;
    public final TextView label;
    public final EpoxyRecyclerView recyclerView;

    public String mTitle;
    public abstract void setTitle(String mTitle);
    public String getTitle() { return mTitle; }

    static {
        DEFAULT_VALUE = 0;
    }

    public ArticleBinding(Object localFieldId, View view, ImageView icon, EpoxyRecyclerView recyclerView, NestedScrollView contentScroll, TextView label) {
        // The trailing 0 tells ViewDataBinding that this layout has no observed fields to
        // register.
        super(localFieldId, view, 0);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.contentScroll = contentScroll;
        this.label = label;
    }
}
