/*
 * A frame clock over a Choreographer (Compose's AndroidUiFrameClock): frame callbacks are posted
 * to choreographer, and removed from it when their wait is cancelled (TaskFunction kind 4).
 */
package unnamed;

public final class ChoreographerClock {
    public final Object choreographer;

    public ChoreographerClock(android.view.Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
