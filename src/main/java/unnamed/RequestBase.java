/*
 * The base of a request held while it waits to be handled: PendingRequest is one, carrying the
 * request's data and whether it is still active.
 */
package unnamed;

public abstract class RequestBase {
}
