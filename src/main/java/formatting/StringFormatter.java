package formatting;

import android.telephony.PhoneNumberUtils;
import java.util.Locale;

/**
 * Contact text formatting for the bindings.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A phone number in the local format; text that is no phone number stays as it is. */
    public static String format(String value) {
        if (value == null) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(value, Locale.getDefault().getCountry());
        return formatted != null ? formatted : value;
    }
}
