/*
 * Maps a TextValue to the string resource used as its label, picking by concrete subtype.
 */
package app.labels;

import app.schedule.TextValue;
import com.taltelin.feed.R;

/**
 * Label resources for the bindings.
 */
public final class LabelResources {
    private LabelResources() {
    }

    /** The label shown for an option. */
    public static int getLabelRes(TextValue item) {
        // Any value that matches none of the four subtypes falls through to label_empty. So does
        // null, because instanceof is false for it.
        if (item instanceof TextValue.PlainValue.ShortValue) {
            return R.string.label_short;
        } else if (item instanceof TextValue.PlainValue.LongValue) {
            return R.string.label_long;
        } else if (item instanceof TextValue.StyledValue.BoldValue) {
            return R.string.label_bold;
        } else if (item instanceof TextValue.StyledValue.ItalicValue) {
            return R.string.label_italic;
        }
        return R.string.label_empty;
    }
}
