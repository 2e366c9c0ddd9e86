/*
 * Animation helpers: n copies what a running animation reached (value, frame time, finish time,
 * whether it still runs) into the animation state readers see.
 */
package unnamed;

public final class dn6 {
    private dn6() {
    }

    public static void n(ij scope, kj state) {
        state.l.setValue(scope.e.getValue());
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.isRunning = (Boolean) scope.i.getValue();
    }
}
