/*
 * The bring-into-view scroll's animation (WeatherFetchCoroutine kind 0), as the copy names its
 * parts: tx5.a runs the animation of the distance still to scroll (tx5.e) down to zero, one frame
 * at a time: each frame a share of it is handed to beforeFrame (ra: the node scrolls by it through
 * the scroll scope, and the animation's job is cancelled when the scroll was not consumed), then
 * afterFrame runs (bq: the requests now in view are answered, newest first, and e becomes the
 * distance still to scroll for what is left).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.delay

/** The share of the remaining distance a frame scrolls; under a pixel the rest goes at once. */
private const val FRAME_SHARE = 0.35f

fun tx5.a(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit, continuation: Continuation<Any?>): Any? {
    val animate: suspend () -> Unit = {
        while (e != 0f) {
            delay(16L)
            val delta = if (abs(e) <= 1f) e else e * FRAME_SHARE
            e -= delta
            beforeFrame(delta)
            afterFrame()
        }
    }
    return animate.startCoroutineUninterceptedOrReturn(continuation)
}

class ra(private val owner: yg0, private val state: tx5, private val job: t62, private val scope: be4) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val sign = if (owner.A) 1f else -1f
        val wanted = sign * delta
        val logic = scope.a
        val consumed = sign * logic.g(logic.c(logic.k, logic.e(wanted), 1))
        if (abs(consumed) < abs(wanted)) {
            job.g(java.util.concurrent.CancellationException("Scroll animation cancelled because scroll was not consumed (${abs(consumed)} < ${abs(wanted)})"))
        }
    }
}

class bq(private val owner: yg0, private val state: tx5, private val target: cv, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val queue = owner.C.a
        while (queue.m > 0) {
            val request = queue.k[queue.m - 1] as wg0
            val bounds = request.a.h() as x24?
            if (bounds != null && !yg0.M0(owner, bounds, 0L, 0L, 3)) break
            queue.l(queue.m - 1)
            request.b.resumeWith(Result.success(Unit))
        }
        state.e = owner.K0(target, 0L)
    }
}
