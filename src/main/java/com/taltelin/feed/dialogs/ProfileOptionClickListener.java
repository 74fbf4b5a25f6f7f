/*
 * Ties one ProfileOption to its profile dialog, so a tap on that option's view passes the option
 * to the fragment's onOptionClick. The call is bracketed by a_2.e and a_2.f, with f in a finally
 * block.
 */
package com.taltelin.feed.dialogs;

import android.view.View;

import com.dynatrace.android.callback.a_2;
import com.taltelin.feed.models.ProfileOption;

public final class ProfileOptionClickListener implements View.OnClickListener {
    public final ProfileDialogFragment fragment;
    public final ProfileOption option;

    public ProfileOptionClickListener(ProfileDialogFragment profileDialogFragment, ProfileOption profileOption) {
        this.fragment = profileDialogFragment;
        this.option = profileOption;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a_2.e(view);
        try {
            this.fragment.onOptionClick(this.option);
        } finally {
            a_2.f();
        }
    }
}
