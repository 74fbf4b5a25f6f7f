/*
 * Finds the views of an issue-report form and hands sixteen of them to LoginFormBinding. These are
 * the category dropdown and its layout, the contact and description fields, three thumbnail and
 * remove pairs, the character counter, the upload group and view, and the cancel and submit
 * buttons. Nothing is data-bound, so the dirty flag only tracks whether an initial pass is still
 * due: invalidateAll sets it to 1 and executeBindings clears it. setVariable accepts any id and
 * stores nothing, and onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.feed.R;

public final class ReportIssueBinding extends LoginFormBinding {

    /**
     * Maps 26 view ids to slots 1 to 26; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.reportAnIssue, 1);
        VIEW_IDS.put(R.id.divider1, 2);
        VIEW_IDS.put(R.id.tvReqInfo, 3);
        VIEW_IDS.put(R.id.tvHowWould, 4);
        VIEW_IDS.put(R.id.tvSpinner, 5);
        VIEW_IDS.put(R.id.auto_complete, 6);
        VIEW_IDS.put(R.id.inputPhoneNumber, 7);
        VIEW_IDS.put(R.id.inputEmail, 8);
        VIEW_IDS.put(R.id.tvDescription, 9);
        VIEW_IDS.put(R.id.tvInclude, 10);
        VIEW_IDS.put(R.id.descriptionField, 11);
        VIEW_IDS.put(R.id.tvCharactersRemaining, 12);
        VIEW_IDS.put(R.id.uploadButtonGroup, 13);
        VIEW_IDS.put(R.id.screenshot, 14);
        VIEW_IDS.put(R.id.viewButton, 15);
        VIEW_IDS.put(R.id.tvUpload, 16);
        VIEW_IDS.put(R.id.uploadImage, 17);
        VIEW_IDS.put(R.id.thumbnail1, 18);
        VIEW_IDS.put(R.id.remove1, 19);
        VIEW_IDS.put(R.id.thumbnail2, 20);
        VIEW_IDS.put(R.id.remove2, 21);
        VIEW_IDS.put(R.id.thumbnail3, 22);
        VIEW_IDS.put(R.id.remove3, 23);
        VIEW_IDS.put(R.id.divider2, 24);
        VIEW_IDS.put(R.id.cancel, 25);
        VIEW_IDS.put(R.id.submit_issue, 26);
    }

    public ReportIssueBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root plus the 26 ids above. Changing the map requires changing this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private ReportIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of numeric order to match the base constructor's parameter order.
        // Several are the same view type, so a swapped index still compiles but wires the wrong
        // view. Slots 1 to 4, 9, 10, 14, 16, 17 and 24 are not passed on.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[6], (MaterialButton) bindings[25], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[7], (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[23], (MaterialButton) bindings[26], (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[22], (TextView) bindings[12], (TextInputLayout) bindings[5], (Group) bindings[13], (View) bindings[15]);
        // Each cast throws ClassCastException during construction if the layout changes that
        // view's type, so a mismatch shows up as soon as the screen is inflated.
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) bindings[6];
        MaterialButton cancel = (MaterialButton) bindings[25];
        AppCompatEditText descriptionField = (AppCompatEditText) bindings[11];
        MaterialDivider divider1 = (MaterialDivider) bindings[2];
        MaterialDivider divider2 = (MaterialDivider) bindings[24];
        AppCompatEditText inputEmail = (AppCompatEditText) bindings[8];
        AppCompatEditText inputPhoneNumber = (AppCompatEditText) bindings[7];
        ImageView remove1 = (ImageView) bindings[19];
        ImageView remove2 = (ImageView) bindings[21];
        ImageView remove3 = (ImageView) bindings[23];
        TextView reportAnIssue = (TextView) bindings[1];
        TextView screenshot = (TextView) bindings[14];
        MaterialButton submitIssue = (MaterialButton) bindings[26];
        ImageView thumbnail1 = (ImageView) bindings[18];
        ImageView thumbnail2 = (ImageView) bindings[20];
        ImageView thumbnail3 = (ImageView) bindings[22];
        TextView tvCharactersRemaining = (TextView) bindings[12];
        TextView tvDescription = (TextView) bindings[9];
        TextView tvHowWould = (TextView) bindings[4];
        TextView tvInclude = (TextView) bindings[10];
        TextView tvReqInfo = (TextView) bindings[3];
        TextInputLayout tvSpinner = (TextInputLayout) bindings[5];
        TextView tvUpload = (TextView) bindings[16];
        Group uploadButtonGroup = (Group) bindings[13];
        ImageView uploadImage = (ImageView) bindings[17];
        View viewButton = (View) bindings[15];
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _f, Object _var, int _fv) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
