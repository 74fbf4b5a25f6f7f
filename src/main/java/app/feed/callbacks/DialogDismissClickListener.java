/*
 * Click listener whose kind picks the action: kind 0 dismisses the held AlertDialog, and every
 * other value hands the dialog and clicked view to HomeFragment.Controller.onDialogDismissClick.
 */
package app.feed.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.HomeFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                int defaultIndex = EditQuickLinksFragment.DEFAULT_INDEX;
                // a_2.e and a_2.f bracket the dismiss; the finally makes f run even when dismiss
                // throws.
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    dialog.dismiss();
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            default:
                HomeFragment.Controller.onDialogDismissClick(this.dialog, view);
                return;
        }
    }
}
