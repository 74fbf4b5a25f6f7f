/*
 * Static access to AppCompatResources.getDrawable under two names that behave identically.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable resource the way AppCompat does.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * Resolving through AppCompat lets vector drawables load on older platform versions too.
     */
    public static Drawable load(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Does the same lookup as load, so either name can be called.
     */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
