/*
 * An unchecked failure carrying a message and, when there is one, the cause behind it.
 */
package unnamed;

public class DetailedException extends RuntimeException {
    public DetailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
