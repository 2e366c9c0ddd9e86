/*
 * Seven download states, declared in order from IDLE to FAILED.
 */
package unnamed;

public enum DownloadState {
    IDLE,
    WAITING_FOR_NETWORK,
    DOWNLOADING,
    VERIFYING,
    CANCELLING,
    DONE,
    FAILED
}
