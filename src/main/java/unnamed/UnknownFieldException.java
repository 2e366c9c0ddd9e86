/*
 * The serialization error for a field index a decoder does not know; a SerializationException
 * of the served kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(String message) {
        super(message);
    }
}
