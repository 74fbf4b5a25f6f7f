/*
 * Shares two immutable formatters, date-time to the second and date only, as Java static fields.
 */
package app.dates

import java.time.format.DateTimeFormatter

object DateFormats {
    @JvmField
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    @JvmField
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
