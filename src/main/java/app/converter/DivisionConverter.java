package app.converter;

/**
 * String helpers the minified build shared between unrelated callers.
 */
public final class DivisionConverter {
    private DivisionConverter() {
    }

    /** A builder that starts with the prefix, the value and the suffix. */
    public static StringBuilder newBuilder(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** The three strings joined. */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
