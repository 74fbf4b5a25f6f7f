package util;

import android.content.res.Resources;

/**
 * Date and size formatting for the bindings.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Density-independent pixels to whole screen pixels. */
    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
