/*
 * The parts of a home call that ChatSession.process runs (its frame is SuspendCallState): where the
 * call was made, the step it runs, and who receives the step's result.
 */
package unnamed

/** Where a home call was made: the request whose pending keys it joins, and its result's receiver. */
interface ContextInfo {
    fun requestId(): String
    fun receiver(): ReceiverHandle
}

/** The step a home call runs for its key. */
interface CallSiteInfo {
    suspend fun run(key: String): Any?
}

/** Receives the result of a home call's step. */
interface ReceiverHandle {
    fun receive(key: String, result: Any?)
}
