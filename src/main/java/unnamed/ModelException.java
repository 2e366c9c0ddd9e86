/*
 * A model-file operation that could not be done; its message says why, for the user.
 */
package unnamed;

public final class ModelException extends Exception {
    public ModelException(String message) {
        super(message);
    }
}
