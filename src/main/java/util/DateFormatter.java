package util;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Colour helpers the minified build shared under this name; each hands the work to MaterialColors.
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
}
