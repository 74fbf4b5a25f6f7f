package util;

import android.content.Context;
import android.content.res.Resources;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.color.MaterialColors;

/**
 * Helpers the minified build shared under this name: colours (each handing the work to MaterialColors)
 * the size conversion the bindings use, Glide for their images, the fragment's NavController and Uri from URL.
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

    /** Glide's request manager for the view's screen. */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    /** Density-independent pixels to whole screen pixels. */
    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The NavController of the fragment's nav host. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    /** The URL as an Android Uri. */
    public static android.net.Uri toUri(java.net.URL url) {
        return android.net.Uri.parse(url.toString());
    }
}
