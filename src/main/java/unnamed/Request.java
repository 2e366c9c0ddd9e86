/*
 * A request as a ResultCallback receives it when it completes. The callback reads what it needs
 * from the request's own kind.
 */
package unnamed;

public abstract class Request {
}
