/*
 * The callback a pending task reports its outcome to: onError receives the failure that ended it
 * (a timeout, a cancellation, an error of the service).
 */
package unnamed;

public interface CompletionCallback {
    void onError(Throwable error);
}
