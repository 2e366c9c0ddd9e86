/*
 * Outcome of the schema check of an opened or migrated database: valid, or the expected and found
 * schema of the first table that differs.
 */
package unnamed;

import androidx.room.RoomOpenHelper;

public final class sy2 extends RoomOpenHelper.ValidationResult {
    public sy2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
