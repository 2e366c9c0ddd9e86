/*
 * The suspended marker under another of the copy's names: a CoroutineSingletons, so
 * SuspendMarker.COROUTINE_SUSPENDED is the Kotlin runtime's own marker.
 */
package unnamed;

public final class SuspendMarker extends CoroutineSingletons {
    private SuspendMarker() {
    }
}
