package gallery;

import app.content2.DivisionNamesKt;
import com.taltelin.domain.models.Division;

/**
 * Division names for the bindings.
 */
public final class DivisionLabels {
    private DivisionLabels() {
    }

    /** The name shown for the division; none for no division. */
    public static String getLabel(Division division) {
        return division == null ? null : DivisionNamesKt.getDisplayName(division);
    }
}
