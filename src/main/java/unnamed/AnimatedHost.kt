/*
 * The animation job (TaskSuspendLambda kind 2): an AnimatedHost's animator moves its value (a
 * PackedTarget: two floats packed in a long, as Compose packs offsets and sizes) to a target in
 * frames of 16 ms over its duration, within the launching scope; value holds where it is.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

class PackedTarget(val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())
}

class AnimatedHost(durationMillis: Long) {
    val animator = Animator(durationMillis)

    class Animator(private val durationMillis: Long) {
        val value = MutableStateFlow(PackedTarget(0f, 0f))

        fun animateTo(scope: ScopeHandle, target: PackedTarget, continuation: Continuation<Any?>): Any? =
            (suspend { run(scope, target) }).startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun run(scope: ScopeHandle, target: PackedTarget) {
            val from = value.value
            val frames = (durationMillis / 16).coerceAtLeast(1)
            for (frame in 1..frames) {
                if (!scope.isActive) return
                val f = frame.toFloat() / frames
                value.value = PackedTarget(from.x + (target.x - from.x) * f, from.y + (target.y - from.y) * f)
                if (frame < frames) delay(16)
            }
        }
    }
}
