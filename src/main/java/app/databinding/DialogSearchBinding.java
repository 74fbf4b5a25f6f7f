/*
 * Wires the search text LiveData into the search input and back. setSearchText registers the
 * LiveData and sets its bit, a LiveData change sets its bit through onFieldChange, and
 * executeBindings writes the current value into the input. The inverse listener is attached on a
 * full rebind and pushes typed text back into the same LiveData. Bits are set under the lock, and
 * executeBindings takes and clears the whole set at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.feed.R;
import com.taltelin.feed.views.KeyboardDismissTextInputEditText;

/**
 * Binds the search dialog: the search text both ways between the input and its LiveData. Bits: 0x1
 * search text value, 0x2 search text variable, 0x4 full rebind.
 */
public final class DialogSearchBinding extends SearchInputBinding {

    /**
     * Maps ids of views with no binding expression to their slots in the bindings array: the tab
     * layout goes to slot 2 and the close icon to slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_types_layout, 2);
        sViewsWithIds.put(R.id.search_close, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the full-rebind
     * bit.
     */
    public long dirtyFlags = -1;

    /** Writes what is typed back into the search text. */
    private final InverseBindingListener searchInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            MutableLiveData<String> liveData = searchText;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }
    };

    public DialogSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: slot 0 holds the root layout, slot 1 the search input,
        // and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TabLayout) bindings[2],
                (KeyboardDismissTextInputEditText) bindings[1], (ImageView) bindings[3]);
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 110 is the id of the searchText variable, the same one notifyPropertyChanged sends in
        // setSearchText; any other id returns false.
        if (110 == variableId) {
            setSearchText((MutableLiveData<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchText(MutableLiveData<String> searchText) {
        // Registering in local field slot 0 makes LiveData changes come back through onFieldChange
        // with localFieldId 0.
        updateLiveDataRegistration(0, searchText);
        this.searchText = searchText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true tells the framework that a rebind is needed.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MutableLiveData<String> liveData = this.searchText;
        String text = null;
        // 0x7 covers all three bits, so any change reloads the text; a null LiveData or a null
        // value sets the text to null.
        if ((flags & 0x7L) != 0) {
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                text = liveData.getValue();
            }
            TextViewBindingAdapter.setText(this.searchInput, text);
        }
        // The watcher is attached only when the full-rebind bit is set, as at construction when
        // flags is 0x4, so later text updates do not attach it again.
        if ((flags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextChanged);
        }
    }
}
