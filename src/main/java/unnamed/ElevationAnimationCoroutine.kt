/*
 * Moves an animated elevation toward a target. It snaps when element is false and otherwise
 * animates with a spec chosen from the current value or a remembered Owner.
 */
package unnamed

import unnamed.ValueState as MutableState

internal suspend fun Listener2.elevationAnimation(
    target: Dp,
    element: Boolean,
    minimum: ElevationThreshold,
    state: PendingItem,
) {
    val current = targetState.value
    // When the value is already at the target, nothing is animated or recorded.
    if (current == target) return
    if (!element) {
        snapTo(target)
        return
    }
    AnimationHelper.animate(
        this,
        target,
        when {
            // A start from zero uses SpringStart(0L), a start from the threshold elevation fades,
            // and any other value passes null.
            current == Dp(0f) -> SpringStart(0L)
            current == minimum.elevation -> PendingReplay()
            current == Dp(0f) -> TimeoutSpec()
            else -> null
        },
        state,
    )
}

internal suspend fun Listener2.elevationAnimationState(
    target: Dp,
    element: Boolean,
    state: PendingItem,
    record: MutableState<PendingItem?>,
) {
    if (targetState.value == target) return
    if (!element) {
        snapTo(target)
    } else {
        AnimationHelper.animate(this, target, record.value, state)
    }
    // The owner is also stored after a snap, and the next animation receives it as its spec
    // argument.
    record.value = state
}
