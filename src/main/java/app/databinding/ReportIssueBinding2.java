/*
 * Binds a report-issue layout whose title and description values are kept in fields by
 * setVariable. The constructor maps two views, the ConstraintLayout root and one id-mapped text
 * view, and executeBindings only clears the dirty bits that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class ReportIssueBinding2 extends TextPairBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The id-mapped text view takes slot 1, after the root at slot 0.
        viewIdMap.put(R.id.text_report_issue_tc52, 1);
    }

    // methods
    public ReportIssueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ReportIssueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);

        dirtyFlags = -1L;
        final TextView textReportIssue = (TextView)b[1];
        ((ConstraintLayout)b[0]).setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { dirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() { synchronized (this) { dirtyFlags = 4L; } requestRebind(); }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int valueId) { return false; }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 13 fills titleText and id 136 fills descriptionText. Neither sets a dirty bit or
        // requests a rebind, and any other id returns false.
        if (13 == variableId) {
            super.titleText = (String)value;

        } else {
            if (136 != variableId)
                return false;
            super.descriptionText = (String)value;
        }

        // if the above check pass, return true
        return true;
    }
}
