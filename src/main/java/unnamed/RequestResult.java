/*
 * The base of a request's result; WrappedRequest is the one that carries a RequestMessage.
 */
package unnamed;

public abstract class RequestResult {
    public RequestResult() {
    }
}
