package helpers;

/**
 * Hash helpers the minified build shared between unrelated callers.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** The same as {@link app.util.HashCodes#combine}, under the name these callers use. */
    public static int combine(int... values) {
        return app.util.HashCodes.combine(values);
    }
}
