package util;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Date formatting and Glide requests for the bindings.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** The date as shown on cards, e.g. "Jan 5, 2024". */
    public static String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }

    /** The Glide requests tied to the view's lifecycle. */
    public static RequestManager requestsFor(View view) {
        return Glide.with(view);
    }
}
