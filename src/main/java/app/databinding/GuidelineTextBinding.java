/*
 * Binds a RangeLabel to two text views in a constraint layout that also holds a guideline.
 * setVariable with id 112 stores the range, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. When either bit is set, executeBindings pushes the range's end and start into the
 * two texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.schedule.RangeLabel;
import app.textwatch.TextBindingAdapter;

public final class GuidelineTextBinding extends ContentBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        // The guideline has an id but no bound value, so it is mapped to slot 3 of the four slots.
        sViewsWithIds.put(R.id.guideLine, 3);
    }

    public GuidelineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private GuidelineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Guideline) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RangeLabel range = (RangeLabel) this.dataValue;
        long rangeDirty = dirtyFlags & 3L;
        String end = null;
        String start;
        // A null range clears both texts. The end goes into titleText and the start into
        // subtitleText.
        if (rangeDirty != 0L && range != null) {
            start = range.getStart();
            end = range.getEnd();
        } else {
            start = null;
        }
        if (rangeDirty != 0L) {
            TextBindingAdapter.setText(this.titleText, end);
            TextBindingAdapter.setText(this.subtitleText, start);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, matched by mask 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 112 is handled; any other id returns false and changes nothing.
        boolean handled;
        if (112 == variableId) {
            this.dataValue = (RangeLabel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(112);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
