/*
 * The copy's name for a saveable-state registry seen as a test of values: d tells whether a value
 * can be saved, which is contains. StateRegistry is one.
 */
package unnamed;

public interface mb4 {
    boolean contains(Object value);

    default boolean d(Object value) {
        return contains(value);
    }
}
