package app.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val timeFormatter = DateTimeFormatter.ofPattern("h:mma")

/**
 * The clock times of a range, e.g. "9:00AM - 5:30PM"; a missing end leaves its side empty.
 */
fun formatTimeRange(start: LocalDateTime?, end: LocalDateTime?): String =
    listOf(start, end).joinToString(" - ") { it?.format(timeFormatter).orEmpty() }
