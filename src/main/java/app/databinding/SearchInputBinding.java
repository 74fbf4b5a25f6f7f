package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.feed.views.KeyboardDismissTextInputEditText;

/**
 * Base class for the search input layout. It passes 1 to super, reserving one observed local
 * field.
 */
public abstract class SearchInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public androidx.lifecycle.x_2<String> searchText;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final KeyboardDismissTextInputEditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchInputBinding(Object component, View view, ConstraintLayout rootLayout, TabLayout tabLayout, KeyboardDismissTextInputEditText searchInput) {
        super(component, view, 1);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
    }

    /**
     * Subclasses bind the search text through this setter.
     */
    public abstract void setSearchText(androidx.lifecycle.x_2<String> searchText);
}
