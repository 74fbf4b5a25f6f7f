package widgets;

import android.view.View;

/**
 * View state for the bindings.
 */
public final class Checks {
    private Checks() {
    }

    /** Marks the view selected; a null state leaves it unselected. */
    public static void setChecked(View view, Boolean checked) {
        view.setSelected(Boolean.TRUE.equals(checked));
    }
}
