package app.converter;

/**
 * Hash helpers the minified build shared between unrelated callers.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Folds the values as a generated hashCode does: the first value, then each following value
     * multiplies and adds in turn.
     */
    public static int fold(int... values) {
        int result = values[0];
        for (int index = 1; index < values.length; index++) {
            result = index % 2 == 1 ? result * values[index] : result + values[index];
        }
        return result;
    }
}
