/*
 * Completion handlers of the copy, picked by kind. Kind 5 ends a recomposer (a is the v14, b the
 * cause its effect job ended with) once its loop job has completed: under the recomposer's lock
 * the close cause becomes b (with the loop job's own cause added as suppressed when that is a
 * different failure) or, with no b, the loop job's cause; the job is dropped and the state goes to
 * ShutDown. Kind 6 is a fling's scroll step: a is the scope (be4) and b the scrolling logic (de4)
 * whose current step the float delta is scrolled through.
 */
package unnamed;

import kotlin.Unit;

public final class w63 implements Callback2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public w63(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5: {
                v14 recomposer = (v14) a;
                Throwable cancelCause = (Throwable) b;
                Throwable jobCause = (Throwable) arg;
                synchronized (recomposer.c) {
                    Throwable closeCause = cancelCause;
                    if (closeCause == null) {
                        closeCause = jobCause;
                    } else if (jobCause != null && jobCause != closeCause
                            && !(jobCause instanceof java.util.concurrent.CancellationException)) {
                        closeCause.addSuppressed(jobCause);
                    }
                    recomposer.e = closeCause;
                    recomposer.d = null;
                    recomposer.u.l(null, s14.ShutDown);
                }
                break;
            }
            case 6: {
                // A scroll step for a fling: the delta (a float) goes through the scope's
                // scrolling logic with the state's current step, as a fling (source 2), and the
                // part consumed comes back as a float.
                be4 scope = (be4) a;
                de4 state = (de4) b;
                float delta = ((Number) arg).floatValue();
                long consumed = scope.a.c(state.k, state.e(delta), 2);
                return state.g(consumed);
            }
        }
        return Unit.INSTANCE;
    }
}
