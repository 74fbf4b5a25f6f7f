/*
 * Hilt member-injection contract for DialogTwoCtaButtonFragment, called from
 * HiltTwoCtaDialogFragment.onAttach.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.DialogTwoCtaButtonFragment;

public interface DialogTwoCtaButtonInjector {
    void injectDialogTwoCtaButton(DialogTwoCtaButtonFragment dialogTwoCtaButtonFragment);
}
