package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View margins for the bindings.
 */
public final class ViewMargins {
    private ViewMargins() {
    }

    /**
     * Sets the given sides; a side whose bit is set in mask (1 left, 2 top, 4 right, 8 bottom)
     * keeps its current value.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom, int mask) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins((mask & 1) != 0 ? params.leftMargin : left, (mask & 2) != 0 ? params.topMargin : top,
                (mask & 4) != 0 ? params.rightMargin : right, (mask & 8) != 0 ? params.bottomMargin : bottom);
        view.setLayoutParams(params);
    }
}
