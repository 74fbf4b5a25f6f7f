package util;

/**
 * String helpers the minified build shared between unrelated callers.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
