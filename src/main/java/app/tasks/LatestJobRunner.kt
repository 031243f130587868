/*
 * Keeps at most one job of a kind running. TaskContinuation kind 0 takes the current job out of
 * currentJob, starts the next one, which first cancels the previous job and waits for it to end
 * (runAfter), and stores the new job.
 */
package app.tasks

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class LatestJobRunner(private val block: suspend () -> Unit) {
    val currentJob = AtomicReference<Job?>(null)

    suspend fun runAfter(previous: Job?) {
        previous?.cancelAndJoin()
        block()
    }
}
