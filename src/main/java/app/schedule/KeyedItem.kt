/*
 * Declares a read-only string key for implementing types.
 */
package app.schedule

interface KeyedItem {
    val key: String
}
