package helpers;

/**
 * String helpers the minified build shared between unrelated callers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder(text);
    }
}
