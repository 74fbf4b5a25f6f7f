/*
 * Binding for the fragment_report_an_issue layout that hands a report button, an image and two
 * text views to its base class and binds no variables. sViewsWithIds tells mapBindings to find
 * fourteen views by resource id and place them in slots 1 to 14 of a fifteen-slot array, with the
 * root in slot 0. executeBindings only clears the bit set by invalidateAll, and setVariable
 * accepts any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class SupportInfoBinding extends IconButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a resource id with its slot in the array that mapBindings returns.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.viewBackgroundColor, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvUrgentNeed, 4);
        sViewsWithIds.put(R.id.tvTaltelinSupport, 5);
        sViewsWithIds.put(R.id.viewBottom1, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.imageViewMyInfo1, 8);
        sViewsWithIds.put(R.id.associate_support_number_text_view, 9);
        sViewsWithIds.put(R.id.tvSupportConnect, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.phoneId, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.btnReportIssue, 14);
    }

    public long dirtyFlags = -1;

    public SupportInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 15, null, sViewsWithIds
        ));
    }

    private SupportInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 14 is btnReportIssue, 12 is phoneId, 5 is tvTaltelinSupport and 10 is
        // tvSupportConnect, matching the entries in sViewsWithIds.
        super(
                bindingComponent,
                root,
                (MaterialButton) objects[14],
                (ImageView) objects[12],
                (TextView) objects[5],
                (TextView) objects[10]
        );
        ((ConstraintLayout) objects[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public static SupportInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_report_an_issue, root, attachToRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and keeps no value, because this layout binds no variables.
        return true;
    }
}
