/*
 * Abstract binding for a search dialog that holds a tab row, a close icon, a text input and a
 * LiveData of the search text, which subclasses set through the abstract setter. inflate builds
 * the concrete binding from the dialog_search layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.feed.R;
import com.taltelin.feed.views.KeyboardDismissTextInputEditText;

public abstract class SearchInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    protected androidx.lifecycle.MutableLiveData<String> searchText;
    public final ConstraintLayout rootLayout;
    public final TabLayout searchTypesLayout;
    public final ImageView searchClose;
    public final KeyboardDismissTextInputEditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchInputBinding(Object component, View view, ConstraintLayout rootLayout, TabLayout searchTypesLayout, KeyboardDismissTextInputEditText searchInput, ImageView searchClose) {
        // Reserves one observed-field slot; the LiveData is the only observable input declared
        // here.
        super(component, view, 1);
        this.rootLayout = rootLayout;
        this.searchTypesLayout = searchTypesLayout;
        this.searchInput = searchInput;
        this.searchClose = searchClose;
    }

    public androidx.lifecycle.MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public abstract void setSearchText(androidx.lifecycle.MutableLiveData<String> searchText);

    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type drives the generic cast, so this layout must map to a SearchInputBinding
        // subclass.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_search, root, attachToRoot);
    }
}
