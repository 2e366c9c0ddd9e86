/*
 * Receives the result of a launched request, already parsed by the request's contract.
 */
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
