package formatting;

import android.content.Context;
import com.taltelin.domain.models.Division;
import gallery.DivisionLabels;

/**
 * Division text for the bindings.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The name of the division a division code belongs to. */
    public static String format(Context context, String divisionCode) {
        return DivisionLabels.getLabel(divisionCode == null ? null : Division.Companion.findByCode(divisionCode));
    }
}
