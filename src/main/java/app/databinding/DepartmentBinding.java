/*
 * Binds one title string into the department fragment layout, whose list is an EpoxyRecyclerView.
 * viewIdIndex maps the scroll view, a text view and the recycler view to binding slots 2 to 4 so
 * mapBindings can find them by id. setText and setVariable both raise dirty bit 1 and request a
 * rebind, and executeBindings writes the title when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class DepartmentBinding extends TitledListBinding {

    /**
     * Ids listed here belong to views without binding tags; mapBindings stores each one at the
     * given index in the five-slot array.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.scrollView_department, 2);
        viewIdIndex.put(R.id.text_department, 3);
        viewIdIndex.put(R.id.recyclerView_department, 4);
    }

    public DepartmentBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor so the one mapped array can feed both the super
        // call and the tag clearing that follows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private DepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the title view and slot 4 the list; slots 2 and 3 are mapped but not kept
        // as fields.
        super(bindingComponent, root, (TextView) bindings[1], (EpoxyRecyclerView) bindings[4]);
        
        super.titleView.setTag(null);
        
        ((FrameLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           if (dirtyFlags != 0) {
            return true;
           }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 sits in the 0x3 mask of executeBindings, so a full invalidation rewrites the
            // title even when setText was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 138 is routed through setText, so both entry points share the same dirty bit,
            // notification and rebind request.
            if (138 == variableId) {
                setText(
                    (String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    
    @Override
    public final void setText(final String text) {
        super.text = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        final String text = super.text;

        // dirty bits: 1 text, 2 full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DepartmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_department, root, attachToRoot);
    }
}
