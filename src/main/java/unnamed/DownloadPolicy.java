/*
 * The companion of the model download's outcomes: SessionActionTask's download action takes it up
 * (DownloadConfig.DEFAULT) before it sorts a failed download into a wait for the network or a
 * failure.
 */
package unnamed;

public final class DownloadPolicy {
}
