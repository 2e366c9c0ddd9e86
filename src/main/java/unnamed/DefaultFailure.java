/*
 * An unchecked failure raised where no more specific error applies; code tells which site raised
 * it and makes the message.
 */
package unnamed;

public class DefaultFailure extends RuntimeException {
    public final int code;

    public DefaultFailure(int code) {
        super("Failure " + code);
        this.code = code;
    }
}
