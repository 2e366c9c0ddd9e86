/*
 * Columns.columnPolicy under the name other screens call it by.
 */
package unnamed;

public final class StateHelper extends Columns {
    private StateHelper() {
    }
}
