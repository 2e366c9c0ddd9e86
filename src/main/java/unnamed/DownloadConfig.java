/*
 * Holds the one DownloadPolicy the app uses.
 */
package unnamed;

public final class DownloadConfig {
    public static final DownloadPolicy DEFAULT = new DownloadPolicy();

    private DownloadConfig() {
    }
}
