package appmodule;

/**
 * The flag the graph reads before building some of its objects.
 */
public final class Flags {
    public static int value;
}
