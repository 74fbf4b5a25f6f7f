/*
 * Base for named jobs, whose subclasses supply getDelayNanos; state starts null.
 */
package app.scheduling

abstract class Job(val name: String, val daemon: Boolean) {
    var state: JobState? = null
    var scheduledAt = -1L

    abstract fun getDelayNanos(): Long
    final override fun toString() = name
}
