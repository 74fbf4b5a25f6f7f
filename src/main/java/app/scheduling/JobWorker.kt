/*
 * Runnable that drains jobs from a JobScheduler. It polls a job while holding the scheduler's
 * monitor and exits when no job is returned. When FINE logging is enabled it times each run and
 * logs start, finish or failure. If a run throws, it first hands itself to the scheduler backend,
 * then rethrows.
 */
package app.scheduling

import util.Preconditions
import java.util.logging.Level

internal class JobWorker(private val scheduler: JobScheduler) : Runnable {
    override fun run() {
        while (true) {
            val job: Job?
            var logJobs = false
            var startNs = -1L
            // Only the poll is done under the lock.
            synchronized(scheduler) {
                job = scheduler.pollJob()
            }
            if (job == null) return
            // This assumes every polled job has a state; a null state throws NullPointerException
            // before the run.
            val state = job.state!!
            val taskRunner = state.taskRunner
            // The logging level is checked again for each job, so a level change takes effect from
            // the next job.
            logJobs = JobScheduler.instance.logger.isLoggable(Level.FINE)
            if (logJobs) {
                val time = taskRunner.backend.nanoTime()
                startNs = time
                Preconditions.log(job, state, "starting")
            }
            try {
                scheduler.runJob(job)
            } catch (e: Throwable) {
                try {
                    // Start a replacement worker so the queues are still serviced after this one fails.
                    scheduler.backend.execute(this)
                } finally {
                    // Runs in finally, so the failure is logged even if handing the worker to the
                    // backend throws.
                    if (logJobs) {
                        val time = taskRunner.backend.nanoTime() - startNs
                        Preconditions.log(job,state, "failed a run in " + Preconditions.formatDuration(
                                time
                            )
                        )
                    }
                }
                // Rethrowing ends this worker's loop; the replacement started above carries on.
                throw e
            }
            if (logJobs) {
                val time = taskRunner.backend.nanoTime() - startNs
                Preconditions.log(job,state, "finished run in " + Preconditions.formatDuration(
                        time
                    )
                )
            }
        }
    }
}
