package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Wraps a context in the theme overlay given by the materialThemeOverlay attribute, if one is set
 * and the context does not already carry it.
 */
public final class ThemeOverlayHelper {

    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = new int[] {
            R.attr.materialThemeOverlay
    };

    public static Context wrapWithThemeOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray overlayAttributes = context.obtainStyledAttributes(
                attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A missing materialThemeOverlay attribute reads as 0, which means no overlay.
        int overlayThemeResId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();

        // Comparing resource ids stops a context that already carries this same overlay from being
        // wrapped a second time.
        boolean alreadyThemed =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResId;

        if (overlayThemeResId == 0 || alreadyThemed) {
            return context;
        }

        ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, overlayThemeResId);

        // Reads through the original context, so the new overlay wrapper has no effect on which
        // view theme is found.
        TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = themeAttributes.getResourceId(0, 0);
        int appCompatTheme = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // When both are set, android:theme wins over the app theme attribute.
        int preExistingTheme = androidTheme != 0 ? androidTheme : appCompatTheme;

        // The theme set on the view itself is applied again on top of the overlay.
        if (preExistingTheme != 0) {
            overlayContext.getTheme().applyStyle(preExistingTheme, true);
        }

        return overlayContext;
    }
}
