/*
 * An unchecked failure whose message was put together from several parts.
 */
package unnamed;

public class FormattedException extends RuntimeException {
    public FormattedException(String message) {
        super(message);
    }
}
