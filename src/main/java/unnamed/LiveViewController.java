/*
 * Runs the Live view's scans: one scan loop at a time (job), numbered by scanCounter so a loop
 * that has been replaced stops; state is the Live view's current LiveState, and update makes a
 * new one current and hands it to onUpdate (the screen's state). The clock gives the time in epoch
 * milliseconds, canScan whether the Live view is open, interval the milliseconds between scans,
 * and scanner the readings of one scan for the chosen sources and radios (a list).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LiveViewController {
    public final CoroutineScope scope;
    public final TimeSource clock;
    public final Action canScan;
    public final Action interval;
    public final Function2 scanner;
    public final Callback2 onUpdate;
    public LiveState state;
    public long scanCounter;
    public Job job;
    /** Whether the page that shows the Live view is on screen (setVisible). */
    public boolean visible;

    public LiveViewController(CoroutineScope scope, TimeSource clock, Action canScan, Action interval, Function2 scanner,
            Callback2 onUpdate, LiveState state) {
        this.scope = scope;
        this.clock = clock;
        this.canScan = canScan;
        this.interval = interval;
        this.scanner = scanner;
        this.onUpdate = onUpdate;
        this.state = state;
    }

    public void update(LiveState next) {
        this.state = next;
        this.onUpdate.invoke(next);
    }

    /**
     * Stops the running scan loop, if any: its job is cancelled and its number retired. A state
     * that shows a scan running is marked stopped with status, or "Not scanning." when bit 2 of
     * mask leaves status out.
     */
    public static void cancelScan(LiveViewController controller, String status, int mask) {
        Job running = controller.job;
        controller.job = null;
        controller.scanCounter += 1L;
        if (running != null) {
            running.cancel(null);
        }
        if (controller.state.scanning) {
            controller.update(LiveState.copy(controller.state, false, 0L, 0L, null, null,
                    (mask & 2) != 0 ? "Not scanning." : status, 0, 0, 0x37E));
        }
    }

    /**
     * Whether the page that shows the Live view is on screen. Hiding it stops the running scan
     * loop, as cancelScan does, with the status "Live view hidden.".
     */
    public void setVisible(boolean shown) {
        this.visible = shown;
        if (!shown) {
            cancelScan(this, "Live view hidden.", 0);
        }
    }
}
