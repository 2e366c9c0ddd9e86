/*
 * Thrown when a date-time computation leaves the range java.time can represent; the cause is the
 * java.time failure.
 */
package unnamed;

import java.time.DateTimeException;

public final class DateTimeRangeException extends RuntimeException {
    public DateTimeRangeException(DateTimeException cause) {
        super(cause);
    }
}
