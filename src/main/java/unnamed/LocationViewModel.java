/*
 * The app's main view model under the name the settings, presence and session screens give it:
 * the class the application makes, so every instance is also an AppService, which holds all its
 * state and actions.
 */
package unnamed;

import com.norveren.signalstation.SignalApplication;

public final class LocationViewModel extends AppService {
    public LocationViewModel(SignalApplication application) {
        super(application);
    }

    /** A new capture attached to the question being written (ContextCapture.kt), in the compiled form. */
    public static Object attachCapture(LocationViewModel owner, CaptureSnapshot snapshot, long startedAt, Continuation continuation) {
        return ContextCaptureKt.attachCapture(owner, snapshot, startedAt, continuation);
    }

    /**
     * A capture of snapshot made at startedAt ("Signal snapshot", announced in the status line),
     * keeping at most limit readings (all when null), whose saved record then goes to sink, in the compiled form.
     */
    public Object startCapture(kotlin.jvm.functions.Function1<? super CellRecord, kotlin.Unit> sink, CaptureSnapshot snapshot, long startedAt, Integer limit, Continuation continuation) {
        return ContextCaptureKt.startCapture(this, sink, snapshot, startedAt, limit, continuation);
    }
}
