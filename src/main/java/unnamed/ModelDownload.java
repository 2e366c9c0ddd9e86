/*
 * One running download of the model file. cancelled is set from other threads to ask the download
 * to stop; it is volatile so the downloading thread sees it at its next check.
 */
package unnamed;

public class ModelDownload {
    public volatile boolean cancelled;
}
