/* Where a recompose loop stands, in order: a state at or before ShuttingDown refuses a runner. */
package unnamed

enum class LoopState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
