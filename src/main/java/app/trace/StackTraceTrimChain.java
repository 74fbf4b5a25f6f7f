/*
 * Caps stack traces at 1024 elements by passing oversized arrays through the configured trimmers
 * and, if the result is still too long, through the fallback.
 */
package app.trace;

import v2.IdGenerator;

/**
 * Allows {@code trimmers} to be tried in-order. If none succeed, the {@link IdGenerator} is used.
 */
public final class StackTraceTrimChain implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final IdGenerator fallback = new IdGenerator();

    public StackTraceTrimChain(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // Arrays of 1024 or fewer elements are returned unchanged, and no trimmer is called.
        if (elements.length <= 1024) return elements;
        StackTraceElement[] prevResult = elements;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (prevResult.length <= 1024) return prevResult;
            // Each trimmer receives the original array rather than the previous result, so only
            // the last trimmer run decides prevResult. For example, with trimmers A and B, if A
            // returns 1500 elements, B still trims the full input.
            prevResult = trimmer.trim(elements);
        }
        // The fallback trims whatever the last trimmer returned when that is still over 1024
        // elements.
        if (prevResult.length > 1024) {
            return fallback.trim(prevResult);
        }
        return prevResult;
    }
}
