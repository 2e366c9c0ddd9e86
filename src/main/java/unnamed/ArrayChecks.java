/*
 * Checks on arrays about to become list contents.
 */
package unnamed;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Throws NullPointerException naming the first null among array's first count elements. */
    public static Object[] checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
