/*
 * Routes LiveData updates to one of two handlers chosen by classId, with target holding the object
 * that handler acts on. With id 0 the value is an issue-report result: the loading dialog is
 * closed and the app navigates to a two-button dialog for success or failure. With any other id
 * the value is a list of KeyedItem, whose keys are copied in order into the favorites view model's
 * key LiveData. Both fields are fixed at construction, so one instance always takes the same
 * branch.
 */
package app.feed.injection;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.taltelin.feed.R;
import com.taltelin.feed.dialogs.TapReportIssueFragment;
import com.taltelin.feed.viewmodels.FavoritesViewModel;

import app.feed.models.ActionGlobalTwoCtaDialog;
import app.schedule.KeyedItem;

import java.util.ArrayList;
import java.util.List;

public final class DialogObserver implements Observer<Object> {
   public final int classId;

   /**
    * Must match classId: a TapReportIssueFragment for 0 and a FavoritesViewModel otherwise, or the
    * cast in onChanged throws ClassCastException.
    */
   public final Object target;

   public DialogObserver(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.classId) {
         case 0: {
            // Result of a submitted issue report: the reference number, or null on failure
            TapReportIssueFragment fragment = (TapReportIssueFragment) this.target;
            String referenceNumber = (String) value;
            // The loading dialog field may be null, so it is dismissed only when set; in both
            // outcomes this happens before any navigation.
            Dialog dialog = fragment.loadingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            if (referenceNumber != null) {
               // The sheet closes before the success dialog is shown; on a failure it stays beneath the
               // dialog, whose Try again sends the sheet's report again.
               fragment.dismissSheet();
               NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               // For a reference number ABC123 the message reads "Service Now Reference Number:
               // ABC123", and the same number is passed as the dialog's last argument.
               String description = "Service Now Reference Number: " + referenceNumber;
               controller.navigate(new ActionGlobalTwoCtaDialog("Success!", description, "Copy Reference Number", "OK",
                     "SUCCESS_OK_BUTTON", "SUCCESS_COPY_REF_BUTTON", false, referenceNumber));
            } else {
               NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               // Failure texts come from string resources, so they follow the app's locale; no
               // reference number exists here, so the last argument is null.
               String title = fragment.getString(R.string.something_went_wrong);
               String message = fragment.getString(R.string.unexpected_error);
               String dismissLabel = fragment.getString(R.string.dismiss_dialog);
               String tryAgainLabel = fragment.getString(R.string.try_again_dialog);
               controller.navigate(new ActionGlobalTwoCtaDialog(title, message, dismissLabel, tryAgainLabel,
                     "TRY_AGAIN_BUTTON", "DISMISS_BUTTON", false, null));
            }
            return;
         }
         default: {
            FavoritesViewModel viewModel = (FavoritesViewModel) this.target;
            // Expects a non-null List whose elements are KeyedItem; each element is cast as the
            // loop reads it.
            List favorites = (List) value;
            androidx.lifecycle.MutableLiveData favoriteKeys = viewModel.getFavoritesUUIDs();
            // Sized to the input, so an empty favorites list still publishes an empty key list
            // rather than skipping the update.
            ArrayList list = new ArrayList<>(favorites.size());
            for (KeyedItem item : (Iterable<KeyedItem>) favorites) {
               list.add(item.getKey());
            }
            favoriteKeys.setValue(list);
            return;
         }
      }
   }
}
