/*
 * The serialization error for a required field that never arrived (kotlinx.serialization's
 * MissingFieldException, which is final, so this is a SerializationException with its message):
 * the field's name and the serial name of the type that needs it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class d33 extends SerializationException {
    public d33(String fieldName, String serialName) {
        super("Field '" + fieldName + "' is required for type with serial name '" + serialName + "', but it was missing");
    }
}
