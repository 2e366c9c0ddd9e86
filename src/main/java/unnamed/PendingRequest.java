/*
 * Mutable RequestBase holder pairing a RequestData with an active flag, both set directly by
 * callers.
 */
package unnamed;

public final class PendingRequest extends RequestBase {
    public RequestData request;
    public boolean active;
}
