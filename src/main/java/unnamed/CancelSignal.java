/*
 * Tells running work that it should stop: cancel sets cancelled, which the work checks between
 * its steps and then stops at the next one. A ModelDownload is one (the download's verifying step
 * reads it under this name).
 */
package unnamed;

public class CancelSignal {
    public volatile boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
