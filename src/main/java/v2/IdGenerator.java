package v2;

import app.trace.StackTraceTrimmer;

/**
 * The last resort of StackTraceTrimChain: keeps the first and the last frames of a trace longer than
 * 1024 frames, 1024 in all, and drops the middle.
 */
public final class IdGenerator implements StackTraceTrimmer {
    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            return elements;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
