/*
 * Click handler for the share bottom sheet. One kind closes the sheet, and every other kind
 * advances the share view model's current page. Both branches bracket their work with e and f, and
 * f also runs when the action throws.
 */
package app.feed.injection;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltelin.feed.dialogs.ShareDialogFragment;
import com.taltelin.feed.viewmodels.ShareViewModel;

/**
 * Kind 0 (retry) dismisses the sheet. Any other kind moves the share view model forward by one page.
 */
public final class ShareDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareDialogFragment fragment;

    public ShareDialogClickListener(ShareDialogFragment shareDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Assigned through the BottomSheetDialogFragment type, so dismiss() is the
                // bottom-sheet dialog's own dismissal.
                BottomSheetDialogFragment dialog = this.fragment;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    dialog.dismiss();
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th) {
                    com.dynatrace.android.callback.a_2.f();
                    throw th;
                }
            default:
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    // The view model is fetched on each click rather than stored, so the listener
                    // always acts on the fragment's current model.
                    ShareViewModel model = this.fragment.getShareViewModel();
                    Object page = model.currentPage.getValue();
                    // A null page stops the click with IllegalArgumentException before setPage
                    // runs, so the page stays unchanged.
                    if (page == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Move on to the next page
                    model.setPage(((Number) page).intValue() + 1);
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th2) {
                    // Rethrows after calling f, so a failure in getShareViewModel or setPage still
                    // reaches the caller.
                    com.dynatrace.android.callback.a_2.f();
                    throw th2;
                }
        }
    }
}
