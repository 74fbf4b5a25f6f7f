package app.trace;

/**
 * Shortens a stack trace that is too long to keep whole.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
