/*
 * The base of a drag gesture node (a draggable): it watches the pointer, and once a pressed pointer
 * that canDrag accepts has moved past the touch slop (8 dp) along orientation, or at once when c1
 * says to start immediately, the drag begins. T0 is told where it began, O0 is run in the node's
 * coroutine scope (y0) with a block that hands each movement (an rz0, a packed offset) to the
 * handler O0 gives it, and when the pointer is released U0 gets the release velocity (a tz0, pixels
 * per second). x is true while the node is attached; detaching cancels the scope and any drag.
 * Disabled, the node does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class DragGestureNode(
    @JvmField var canDrag: mh1,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: s73?,
    @JvmField var orientation: hh3,
) : ModifierNode(), TimedListener {

    /** True between onAttach and onDetach. */
    @JvmField
    var x: Boolean = false

    private var scope: NodeScope? = null
    private var deltas: Channel<rz0>? = null
    private var down = false
    private var dragging = false
    private var startPosition = 0L
    private var pending = 0L
    private var travelled = 0f
    private var lastDelta = 0L
    private var lastInterval = 0L
    private var lastMoveTime = 0L

    /** Runs the drag: block hands every movement to the handler it is called with. */
    abstract fun O0(block: Function2<*, *, *>, continuation: Continuation<*>): Any?

    /** Whether a press starts the drag at once, without waiting for the touch slop. */
    abstract fun c1(): Boolean

    /** Called when a drag starts, with the pointer's position (packed) where it went down. */
    abstract fun T0(startPosition: Long)

    /** Called when a drag ends, with the pointer's velocity at release. */
    abstract fun U0(velocity: tz0)

    /** The node's coroutine scope on the main thread, made when first asked for while attached. */
    fun y0(): gj0 = scope ?: NodeScope().also { scope = it }

    override fun onAttach() {
        x = true
    }

    override fun onDetach() {
        x = false
        endDrag(null)
        scope?.cancel()
        scope = null
    }

    private fun along(offset: Long): Float =
        if (orientation == hh3.Vertical) SizeValues.second(offset) else SizeValues.first(offset)

    override fun onSample(pointerEvent: PointerEvent, pass: PointerEventPass, size: Long) {
        if (pass != PointerEventPass.Main || !enabled || pointerEvent.changes.isEmpty()) {
            return
        }
        val change = pointerEvent.changes[0]
        when (pointerEvent.type) {
            PointerEventType.Press -> {
                if (canDrag.invoke(change) != true) {
                    return
                }
                down = true
                dragging = false
                travelled = 0f
                pending = 0L
                startPosition = change.position
                if (c1()) {
                    startDrag()
                }
            }
            PointerEventType.Move -> {
                if (!down) {
                    return
                }
                val dx = SizeValues.first(change.position) - SizeValues.first(change.previousPosition)
                val dy = SizeValues.second(change.position) - SizeValues.second(change.previousPosition)
                val delta = SizeValues.pack(dx, dy)
                lastDelta = delta
                lastInterval = change.uptimeMillis - change.previousUptimeMillis
                lastMoveTime = change.uptimeMillis
                if (!dragging) {
                    travelled += along(delta)
                    pending = SizeValues.pack(SizeValues.first(pending) + dx, SizeValues.second(pending) + dy)
                    val slop = 8f * (layoutNode?.density ?: 1f)
                    if (Math.abs(travelled) <= slop || change.isConsumed) {
                        return
                    }
                    startDrag()
                } else {
                    deltas?.trySend(rz0(delta))
                }
                change.consume()
            }
            PointerEventType.Release -> {
                if (dragging) {
                    change.consume()
                    // Pixels per second of the last movement, on both axes; none when the pointer
                    // rested more than 40 ms before release (it is taken to have stopped).
                    val seconds = if (lastInterval > 0) lastInterval / 1000f else 0f
                    val velocity = if (seconds > 0f && change.uptimeMillis - lastMoveTime <= 40) {
                        SizeValues.pack(SizeValues.first(lastDelta) / seconds, SizeValues.second(lastDelta) / seconds)
                    } else {
                        SizeValues.pack(0f, 0f)
                    }
                    endDrag(tz0(velocity))
                }
                down = false
            }
            else -> {}
        }
    }

    override fun onCancel() {
        endDrag(tz0(SizeValues.pack(0f, 0f)))
        down = false
    }

    /** Starts the drag: T0, then O0 in the node's scope, fed the movement gathered so far. */
    private fun startDrag() {
        dragging = true
        val channel = Channel<rz0>(Channel.UNLIMITED)
        deltas = channel
        T0(startPosition)
        if (pending != 0L) {
            channel.trySend(rz0(pending))
            pending = 0L
        }
        val feed: suspend (Function1<Any?, Any?>) -> Unit = { handler ->
            for (delta in channel) {
                handler.invoke(delta)
            }
        }
        y0().launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> O0(feed as Function2<*, *, *>, continuation) }
        }
    }

    /** Ends a running drag: no more movements, and U0 gets velocity (none when detaching). */
    private fun endDrag(velocity: tz0?) {
        if (!dragging) {
            return
        }
        dragging = false
        deltas?.close()
        deltas = null
        if (velocity != null) {
            U0(velocity)
        }
    }

    private class NodeScope : gj0 {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
    }
}
