package net;

import java.net.URL;

/**
 * URL conversions for the bindings.
 */
public final class Urls {
    private Urls() {
    }

    /** The URL in the form Glide loads. */
    public static String toImageSource(URL url) {
        return url.toString();
    }
}
