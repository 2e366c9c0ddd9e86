/*
 * Range checks for comparable Health Connect values (measurements, percentages): each throws
 * IllegalArgumentException naming the field when the value is out of range.
 */
package unnamed;

public final class RecordChecks {
    private RecordChecks() {
    }

    /** True when the record has finished (status "ready"), so its summary and links can be shown. */
    public static boolean isReady(CellRecord record) {
        return "ready".equals(record.status);
    }

    /** The value must not be below the minimum. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void requireNotLess(Comparable value, Comparable minimum, String name) {
        if (value.compareTo(minimum) < 0) {
            throw new IllegalArgumentException(name + " must not be less than " + minimum + ", currently " + value + ".");
        }
    }

    /** The value must not be above the maximum. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void requireNotMore(Comparable value, Comparable maximum, String name) {
        if (value.compareTo(maximum) > 0) {
            throw new IllegalArgumentException(name + " must not be more than " + maximum + ", currently " + value + ".");
        }
    }
}
