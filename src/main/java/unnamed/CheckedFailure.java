/*
 * A checked failure with a message and a code telling which site raised it.
 */
package unnamed;

public class CheckedFailure extends Exception {
    public final int code;

    public CheckedFailure(String message, int code) {
        super(message);
        this.code = code;
    }
}
