/*
 * The data of one request, as a PendingRequest holds it while the request waits.
 */
package unnamed;

public final class RequestData {
}
