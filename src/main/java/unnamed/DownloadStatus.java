/*
 * What the model download is doing, as shown to the user: its state, the bytes fetched so far out
 * of total, and an optional message (the reason of a failure). The short form, for a download in
 * progress, counts against the model's full size and has no message.
 */
package unnamed;

public final class DownloadStatus {
    public final DownloadState state;
    public final long bytes;
    public final long total;
    public final String message;

    public DownloadStatus(DownloadState state, long bytes, long total, String message) {
        this.state = state;
        this.bytes = bytes;
        this.total = total;
        this.message = message;
    }

    /**
     * The short form: defaults marks the parts left out (8, the message; the total is then always
     * the model's full size, ModelInfo.TOTAL_BYTES).
     */
    public DownloadStatus(DownloadState state, long bytes, int defaults) {
        this(state, bytes, ModelInfo.TOTAL_BYTES, null);
    }

    /** True while a download is fetching, waiting for a network, verifying or being cancelled. */
    public boolean isActive() {
        return state == DownloadState.DOWNLOADING || state == DownloadState.WAITING_FOR_NETWORK
                || state == DownloadState.VERIFYING || state == DownloadState.CANCELLING;
    }

    @Override
    public String toString() {
        return "DownloadStatus(state=" + state + ", bytes=" + bytes + ", total=" + total + ", message=" + message + ")";
    }
}
