package app.format;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Date and size formatting for the bindings.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The date as shown on cards, e.g. "Jan 5, 2024". */
    public static String format(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }
}
