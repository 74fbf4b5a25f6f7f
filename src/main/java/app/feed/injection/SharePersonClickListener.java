/*
 * Click handler for a person row in the share dialog that marks that person as a selected contact
 * in the share view model.
 */
package app.feed.injection;

import android.view.View;

import com.taltelin.domain.models.search.SearchPerson;
import com.taltelin.feed.dialogs.ShareDialogFragment;

public final class SharePersonClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;
    public final SearchPerson person;

    public SharePersonClickListener(ShareDialogFragment shareDialogFragment, SearchPerson searchPerson) {
        this.fragment = shareDialogFragment;
        this.person = searchPerson;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.a_2.e(view);
        try {
            // The second argument is always true, so this listener only ever selects the person
            // and never deselects.
            this.fragment.getShareViewModel().setContactSelected(this.person, true);
            com.dynatrace.android.callback.a_2.f();
        } catch (Throwable th) {
            // f runs here too, so the e call above is always closed before the throwable
            // propagates.
            com.dynatrace.android.callback.a_2.f();
            throw th;
        }
    }
}
