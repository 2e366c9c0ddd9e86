/*
 * The common type of a download's progress reports (DownloadProgress, the bytes fetched so far, is
 * one).
 */
package unnamed;

public abstract class ProgressBase {
}
