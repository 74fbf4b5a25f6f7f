/*
 * Declares one read-only active flag for implementing types.
 */
package app.schedule

interface Flaggable {
    val isActive: Boolean
}
