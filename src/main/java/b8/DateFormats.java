package b8;

import android.content.Context;
import com.taltelin.feed.R;
import formatting.StringFormatter;
import formatting.TextFormatter;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Date and size formatting for the bindings.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** The date as shown on cards, e.g. "Jan 5, 2024". */
    public static String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }

    /** The date and the text joined by a bullet. */
    public static String formatWithContext(Context context, LocalDate date, String text) {
        return context.getString(R.string.format_bullet, formatDate(date), text);
    }

    /** A phone number in the local format. */
    public static String formatPhoneNumber(String phoneNumber) {
        return StringFormatter.format(phoneNumber);
    }

    /** The name of the division a division code belongs to. */
    public static String formatWithContext(Context context, String divisionCode) {
        return TextFormatter.format(context, divisionCode);
    }
}
