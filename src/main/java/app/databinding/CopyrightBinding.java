package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class CopyrightBinding extends ContentBinding {
    public long dirtyFlags;

    public CopyrightBinding(DataBindingComponent boundComponents, View view) {
        // There is one slot: the root TextView itself is slot 0 and becomes the content view.
        super(boundComponents, view, ((TextView) ViewDataBinding.mapBindings(boundComponents, view, 1, null, null)[0]));
        this.dirtyFlags = -1;

        ((TextView) this.rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer value = (Integer) this.dataValue;
        String copyright = null;
        long changed = dirtyFlags & 3L;
        if(changed != 0) {
            // The resource string receives the value, which may be null, and the literal as its
            // two format arguments.
            copyright = ((TextView) this.rootView).getResources().getString(R.string.all_copyright, value, "2.5.0.254");
        }

        if(changed != 0) {
            TextBindingAdapter.setText(((TextView) this.rootView), copyright);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending value bit folds into the full rebind,
            // which formats the text anyway.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 148 is accepted; a value that is not an Integer throws ClassCastException at
        // this cast.
        if(148 == variableId) {
            this.setDataValue(((Integer)variable));
            return true;
        }
        return false;
    }

    private void setDataValue(Integer value) {
        this.dataValue = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        super.notifyPropertyChanged(148);
        super.requestRebind();
    }
}
