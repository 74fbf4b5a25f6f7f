package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.taltelin.feed.R;

/**
 * View state for the bindings.
 */
public final class Checks {
    private Checks() {
    }

    /** Enables the view; a null state disables it. */
    public static void applyState(View view, Boolean enabled) {
        view.setEnabled(Boolean.TRUE.equals(enabled));
    }

    /** Tells the user that nothing could be opened, above the given anchor (the bottom navigation). */
    public static void showSnackbar(View root, View anchor) {
        Snackbar.make(root, R.string.error_open_item, Snackbar.LENGTH_LONG).setAnchorView(anchor).show();
    }

    public static void showFragmentError(Fragment fragment) {
        UriChecks.handleMissingUri(fragment);
    }

    public static void showOpenError(Fragment fragment) {
        UriChecks.handleMissingUri(fragment);
    }
}
