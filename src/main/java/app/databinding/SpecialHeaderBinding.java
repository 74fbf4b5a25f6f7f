/*
 * Binds a header layout whose only variable is a title shown in a label; the image, recycler view
 * and scroll view are handed to ArticleBinding untouched. Setting the title, through setTitle or
 * through setVariable with id 138, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * pushes mTitle into the label when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class SpecialHeaderBinding extends ArticleBinding {

    public long mDirtyFlags = -1;

    public SpecialHeaderBinding(DataBindingComponent DataBindingComponent, View View) {
        // Slot 0 is the NestedScrollView root and slot 1 is the label, both found by binding tag;
        // slots 2 and 3 come by id through VIEW_IDS.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 4, null, VIEW_IDS));
    }

    private SpecialHeaderBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        super(DataBindingComponent, View, (ImageView) bindings[2], (EpoxyRecyclerView) bindings[3], (NestedScrollView) bindings[0], (TextView) bindings[1]);
        this.contentScroll.setTag(null);
        this.label.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView_specialheader, 2);
        VIEW_IDS.put(R.id.recyclerView_specialHeader, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Delegating to setTitle keeps one path for storing the title, flagging bit 1 and
        // notifying.
        if (138 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a title set during the pass
            // flags the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 3 covers a title change and a full refresh.
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    /**
     * Inflates fragment_special_header through DataBindingUtil and returns the binding for it.
     */
    public static SpecialHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_special_header, root, attachToRoot);
    }
}
