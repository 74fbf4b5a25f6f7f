/*
 * Computes the color a surface shows at a given elevation by tinting it with the theme's overlay
 * color, and optionally an accent color. The constructor reads the theme attributes and screen
 * density once. applyElevation then tints only colors that equal colorSurface once alpha is
 * ignored.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.R;

import util.DateFormatter;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, which is used as the alpha of the accent layer.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = DateFormatter.getThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = DateFormatter.getThemeColor(context, com.taltelin.feed.R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = DateFormatter.getThemeColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int applyElevation(int color, float elevation) {
        float overlayAlpha = 0.0f;
        // Alpha is forced to 255 before the comparison so that a translucent surface color still
        // matches. When the overlay is disabled or the color does not match, the input is returned
        // unchanged.
        if (!(this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor)) {
            return color;
        }
        float screenDensity = this.density;
        if (!(screenDensity <= 0.0f || elevation <= 0.0f)) {
            // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609; times 4.5 plus 2 is about
            // 9.24, so overlayAlpha ≈ 0.092. A zero or negative density or elevation keeps
            // overlayAlpha at 0.
            overlayAlpha = Math.min(((((float) Math.log1p((double) (elevation / screenDensity))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        int blended = DateFormatter.layer(overlayAlpha, ColorUtils.setAlphaComponent(color, 255), this.overlayColor);
        // The accent is layered only when some overlay was applied and the theme defines a
        // non-zero accent color.
        if (overlayAlpha > 0.0f && this.accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), blended);
        }
        // Puts the input's original alpha back on the blended result.
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
