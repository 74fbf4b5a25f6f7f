package views;

import android.view.View;

/**
 * View padding for the bindings.
 */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    /**
     * Sets the given sides; a side whose bit is set in mask (1 left, 2 top, 4 right, 8 bottom)
     * keeps its current value.
     */
    public static void setPadding(View view, int left, int top, int right, int bottom, int mask) {
        view.setPadding((mask & 1) != 0 ? view.getPaddingLeft() : left, (mask & 2) != 0 ? view.getPaddingTop() : top,
                (mask & 4) != 0 ? view.getPaddingRight() : right, (mask & 8) != 0 ? view.getPaddingBottom() : bottom);
    }
}
