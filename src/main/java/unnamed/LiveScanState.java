/*
 * What a Live view scan start checks: whether scanning is enabled, whether the app is busy or its
 * scans suspended, the observation session (a running or paused one blocks a start) and the
 * sources chosen in Sources (their radios are the ones scanned).
 */
package unnamed;

public final class LiveScanState {
    public final boolean scanEnabled;
    public final boolean busy;
    public final boolean suspended;
    public final ObservationSession session;
    public final SourceSettings sources;

    public LiveScanState(boolean scanEnabled, boolean busy, boolean suspended, ObservationSession session, SourceSettings sources) {
        this.scanEnabled = scanEnabled;
        this.busy = busy;
        this.suspended = suspended;
        this.session = session;
        this.sources = sources;
    }
}
