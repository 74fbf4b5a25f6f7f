package extensions

import java.time.LocalDate
import java.time.format.DateTimeFormatter

val LocalDate.isToday: Boolean
    get() = this == LocalDate.now()

/**
 * The date in the given DateTimeFormatter pattern, e.g. "EEE" gives "Mon".
 */
fun LocalDate.toTimeString(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(this)
