package app.converter;

/**
 * String helpers the minified build shared between unrelated callers.
 */
public final class FeedMenuEntryConverter {
    private FeedMenuEntryConverter() {
    }

    /** Appends the value to the text, as string concatenation does. */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder(text);
    }

    /** The two strings joined. */
    public static String concatStrings(String first, String second) {
        return first + second;
    }
}
