/*
 * A flow step that stands for a collector which has already failed: any value it is given throws
 * the stored failure, and steps that see one rethrow failure instead of collecting.
 */
package unnamed

class FailureHolder(@JvmField val failure: Throwable) : FlowStep {
    override suspend fun resolve(value: Any?) {
        throw failure
    }
}
