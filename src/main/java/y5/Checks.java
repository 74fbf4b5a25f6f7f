package y5;

import android.view.View;

/**
 * View state for the bindings.
 */
public final class Checks {
    private Checks() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
