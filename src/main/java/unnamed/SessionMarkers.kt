/*
 * The state markers of the copy's job machinery (SecureClientSupport holds the shared ones):
 * StateMarker is a named symbol compared by identity ("<COMPLETING_ALREADY>"), BooleanSentinel the
 * empty state of a job that is new (false) or active (true), KeyResult a state boxed so it is not
 * taken for a marker, SessionHolder a block with its result transform (WrapperJob the block, with
 * its arity as kind).
 */
package unnamed

class StateMarker(val symbol: String, val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

class BooleanSentinel(val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}

class KeyResult(@JvmField val value: Any?)

class WrapperJob(val kind: Int, val block: (Any?, Any?) -> Any?)

class SessionHolder(val kind: Int, val job: WrapperJob, val transform: (Any?) -> Any?) {
    /** Runs the block on the two arguments and hands its result through the transform. */
    fun run(first: Any?, second: Any?): Any? = transform(job.block(first, second))
}
