/*
 * Runs one of two suspend bodies, picked by a kind that the public constructors fix: one swaps the
 * job held by a LatestJobRunner, the other records a decided case in ProgressStore.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import app.quiz2.DecisionCase
import app.quiz2.ProgressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds two coroutine bodies: kind 0 replaces the runner's current job,
 * kind 1 records a chosen decision option.
 */
class TaskContinuation private constructor(
    private val kind: Int,
    private val runner: LatestJobRunner?,
    private val decisionCase: DecisionCase?,
    private val selected: MutableState<Int?>?,
) : suspend (CoroutineScope) -> Any {

    constructor(decisionCase: DecisionCase, selected: MutableState<Int?>) :
        this(1, null, decisionCase, selected)

    constructor(runner: LatestJobRunner) :
        this(0, runner, null, null)

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (kind) {
            0 -> {
                val runner = runner!!
                // Detaching the old job empties the slot so the new job can claim it below, and
                // the old job is passed to runAfter.
                val previous = runner.currentJob.getAndSet(null)
                val current = runner.currentJob
                val job = scope.launch { runner.runAfter(previous) }
                // Store the new job unless another one was stored in the meantime.
                var started = true
                // Returns false when another job fills the slot first, while a still-empty slot
                // just retries.
                while (!current.compareAndSet(null, job)) {
                    if (current.get() != null) {
                        started = false
                        break
                    }
                }
                return started
            }
            else -> {
                val decisionCase = decisionCase!!
                val options = decisionCase.options
                // Needs a non-null selection that indexes into options.
                val index = selected!!.value!!
                val count = options[index].count
                // A count of 0 writes nothing; a wise choice (2) scores 3 stars, a fair one (1) 2.
                if (count >= 1) {
                    ProgressStore.recordAnswer("decision:" + decisionCase.id, count + 1)
                }
                return Unit
            }
        }
    }
}
