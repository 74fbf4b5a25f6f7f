/*
 * Declares optional start and end labels, either of which may be null.
 */
package app.schedule

interface RangeLabel {
    val start: String?
    val end: String?
}
