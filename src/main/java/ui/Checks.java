package ui;

import android.view.View;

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
}
