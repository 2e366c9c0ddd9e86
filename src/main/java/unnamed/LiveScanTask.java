/*
 * The Live view's scan loop for one launch (generation): while the controller's scanCounter still
 * has that number, it scans the radios, shows the readings (at most 128, the rest counted as
 * omitted, with how many were not in the last scan) and waits interval milliseconds. Nothing is
 * saved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class LiveScanTask extends cf5 implements ph1 {
    private static final int MAX_ITEMS = 128;

    public final LiveViewController controller;
    public final long generation;
    public final long interval;
    public final SourceSettings sources;
    public final Set radios;

    public LiveScanTask(LiveViewController controller, long generation, long interval, SourceSettings sources, Set radios,
            rh0 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.generation = generation;
        this.interval = interval;
        this.sources = sources;
        this.radios = radios;
    }

    @Override
    public final rh0 create(Object scope, rh0 continuation) {
        return new LiveScanTask(this.controller, this.generation, this.interval, this.sources, this.radios, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LiveScanTask) create(scope, (rh0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume after the wait comes back here and scans again.
        kt6.d(result);
        while (this.controller.scanCounter == this.generation) {
            scanOnce();
            if (DelayKt.delay(this.interval, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    private void scanOnce() {
        List readings = (List) this.controller.scanner.invoke(this.sources, this.radios);
        if (this.controller.scanCounter != this.generation) {
            return;
        }
        LiveState current = this.controller.state;
        int newCount = 0;
        for (Object reading : readings) {
            if (!current.items.contains(reading)) {
                newCount++;
            }
        }
        int kept = Math.min(readings.size(), MAX_ITEMS);
        ArrayList items = new ArrayList(readings.subList(0, kept));
        long now = ((Number) this.controller.clock.run()).longValue();
        // Kept from the current state: when the scan began (0x4), the reading opened (0x40) and
        // the status line (0x80).
        this.controller.update(LiveState.copy(current, true, 0L, now, items, null, null, newCount,
                readings.size() - kept, 0xC4));
    }
}
