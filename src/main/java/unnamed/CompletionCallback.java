/*
 * The callback a pending task reports its outcome to: onSuccess receives the value it finished
 * with, onError the failure that ended it (a timeout, a cancellation, an error of the service).
 */
package unnamed;

public interface CompletionCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
