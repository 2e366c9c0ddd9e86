/*
 * What ConnectionCheckCoroutine.runWithOutcome hands its executor: the counter of the runs, the
 * HTTP status the check ended with, the slot the outcome goes to and the Kotlin default-argument
 * mask of the call that made it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class Outcome(val counter: AtomicInteger, val statusCode: Int, val slot: OutcomeSlot, val defaults: Int)

/** Runs a request and delivers its Outcome into slot; the checks only call it. */
interface OutcomeExecutor {
    fun execute(request: OutcomeRequest, slot: OutcomeSlot, retry: Boolean, context: Any?, outcome: Outcome)
}

/** The request an OutcomeExecutor runs, handed through by runWithOutcome. */
interface OutcomeRequest

/** Where an OutcomeExecutor puts an outcome, handed through by runWithOutcome. */
interface OutcomeSlot
