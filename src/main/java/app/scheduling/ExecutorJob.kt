/*
 * Wraps a function as a daemon Job; every getDelayNanos call runs it once.
 */
package app.scheduling

internal class ExecutorJob(private val executor: () -> Unit, name: String) : Job(name,
    daemon = true
) {
    override fun getDelayNanos(): Long {
        executor()
        return -1
    }
}
