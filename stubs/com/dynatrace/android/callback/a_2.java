// Stand-in for the monitoring agent's auto-instrumentation hooks (Dynatrace, not served), under the
// minified name the built code calls: only the members the app calls. The click hooks record
// nothing; the connection hooks do the call they wrap.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class a_2 {

    private a_2() {
    }

    /** Entered a click on view. */
    public static void e(View view) {
    }

    /** Left the click entered by e. */
    public static void f() {
    }

    /** Entered an item click on view. */
    public static void h(View view) {
    }

    /** Left the item click entered by h. */
    public static void i() {
    }

    /** The application is being created. */
    public static void g(Application application) {
    }

    /** A connection was opened. */
    public static void p(URLConnection connection) {
    }

    /** The connection's response code. */
    public static int d(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    /** The connection's response body. */
    public static InputStream a(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
