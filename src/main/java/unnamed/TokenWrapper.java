/*
 * An item that carries the token it belongs to (value); DispatchLambda kind 4 picks the one whose
 * value is the very token it was given (an identity check, not equals).
 */
package unnamed;

public class TokenWrapper {
    public final Object value;

    public TokenWrapper(Object value) {
        this.value = value;
    }
}
