/*
 * Subclass of DragGestureNode whose O0 wraps block in a v and runs it with the u65 in T through uo6.h. T0 and
 * U0 launch their tasks UNDISPATCHED on y0() only while x holds and W or X differ from q01.a or
 * q01.b by m32.c; c1 reports V.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DraggableNode extends DragGestureNode {
    public u65 T;
    public hh3 U;
    public boolean V;
    public qh1 W;
    public qh1 X;
    public boolean Y;

    public DraggableNode(mh1 canDrag, boolean enabled, s73 interactionSource, hh3 orientation) {
        super(canDrag, enabled, interactionSource, orientation);
    }

    @Override
    public final Object O0(Function2 block, Continuation continuation) {
        u65 state = T;
        v delegate = new v(block, this, null, 29);
        Object result = uo6.h(new kt2(state, delegate, null, 28), continuation);
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by Unit.INSTANCE first, so the check below returns only the
        // suspension marker.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final boolean c1() {
        return V;
    }

    @Override
    public final void T0(long startPosition) {
        if (x && !m32.c(W, q01.a)) {
            gj0 scope = y0();
            xf task = new xf(this, startPosition, null, 2);
            ua6.d(scope, null, jj0.UNDISPATCHED, task, 1);
        }
    }

    @Override
    public final void U0(tz0 velocity) {
        if (x && !m32.c(X, q01.b)) {
            gj0 scope = y0();
            r01 task = new r01(this, velocity, null, 0);
            ua6.d(scope, null, jj0.UNDISPATCHED, task, 1);
        }
    }
}
