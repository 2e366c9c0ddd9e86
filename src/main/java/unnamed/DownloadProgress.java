/*
 * Value type for a running total of downloaded bytes, used as a ProgressBase. Two instances are
 * equal exactly when their totals match, and hashCode and toString depend only on that total.
 */
package unnamed;

public final class DownloadProgress extends ProgressBase {
    public final long totalBytesDownloaded;

    public DownloadProgress(long totalBytesDownloaded) {
        this.totalBytesDownloaded = totalBytesDownloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) obj;
        return this.totalBytesDownloaded == other.totalBytesDownloaded;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalBytesDownloaded);
    }

    @Override
    public final String toString() {
        long total = this.totalBytesDownloaded;
        int length = String.valueOf(total).length();
        // The capacity is the digit count plus the fixed text length; for 1024 the output is
        // DownloadProgress(totalBytesDownloaded=1024).
        return new StringBuilder(length + 39).append("DownloadProgress(totalBytesDownloaded=").append(total).append(")")
                .toString();
    }
}
