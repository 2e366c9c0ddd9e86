/*
 * Tells running work that it should stop: cancel sets cancelled, which the work checks between
 * its steps and then stops at the next one.
 */
package unnamed;

public final class CancelSignal {
    public volatile boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
