/*
 * The one wake-word listening status of the app: current holds the latest WakeStatus, and it is
 * published to mutableStatusFlow, which screens and actions read through statusFlow. Listening
 * starts "stopped" with token 0; a new request takes the next token under this object's lock
 * (SignalStationActions, startWakeListening).
 */
package unnamed;

public final class WakeListenerState {
    public static final WakeListenerState INSTANCE = new WakeListenerState();

    private static final WakeStatus INITIAL = new WakeStatus("stopped", "", 0L);

    /** The latest status; written under INSTANCE's lock. */
    public static final z35 current = new z35(INITIAL);

    public static final ya5<Object> mutableStatusFlow = ya5.Companion.of(INITIAL);

    public static final n04 statusFlow = new n04(mutableStatusFlow);

    private WakeListenerState() {
    }
}
