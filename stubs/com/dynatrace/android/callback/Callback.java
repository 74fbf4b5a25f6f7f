// Stand-in for the monitoring agent's click callbacks (Dynatrace, not served) that the
// auto-instrumentation put around listeners: only the members the app calls, recording nothing.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {

    private Callback() {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    /** Entered an item click on view. */
    public static void h(View view) {
    }

    /** Left the item click entered by h. */
    public static void i() {
    }
}
