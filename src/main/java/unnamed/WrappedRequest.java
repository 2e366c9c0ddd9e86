/*
 * Wraps exactly one RequestMessage as a RequestResult in a final field.
 */
package unnamed;

/**
 * Result that carries a {@link RequestMessage}.
 */
public final class WrappedRequest extends RequestResult {

    public final RequestMessage message;

    public WrappedRequest(RequestMessage message) {
        this.message = message;
    }
}
