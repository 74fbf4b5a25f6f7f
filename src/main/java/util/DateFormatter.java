package util;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.color.MaterialColors;

/**
 * Colour helpers the minified build shared under this name, each handing the work to MaterialColors,
 * and date and size formatting for the bindings.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The colour the theme gives the attribute, or the default when the theme does not set it. */
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** The overlay colour laid over the background at the given alpha fraction. */
    public static int layer(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    /** Density-independent pixels to whole screen pixels. */
    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
