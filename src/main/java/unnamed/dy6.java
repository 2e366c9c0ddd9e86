/*
 * What the AICore client tells while a feature downloads: each progress report of downloaded
 * bytes, then its end (failure null) or the failure that stopped it.
 */
package unnamed;

public interface dy6 {
    void onProgress(long bytes);

    void onDone(AiCoreError failure);
}
