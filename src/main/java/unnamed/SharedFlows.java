/*
 * Makes shared flows (EventChannel's events): create gives a real kotlinx MutableSharedFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlows {
    private SharedFlows() {
    }

    /**
     * A shared flow that replays its last replay values to new collectors and has no extra buffer.
     * Each set bit of mask leaves a setting at its default: bit 1 replay (none), bit 2 the extra
     * buffer (none either way), bit 4 overflow (SUSPEND, emit waits for slow collectors).
     */
    public static MutableSharedFlow<Object> create(int replay, int mask, nv overflow) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 4) != 0 || overflow == null) {
            overflow = nv.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, 0, overflow.value);
    }
}
