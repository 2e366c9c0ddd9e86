/*
 * The copy's name for a saveable-state registry seen as a test of values: d tells whether a value
 * can be saved, which is contains. StateRegistry is one; every mb4 is the HeaderScope a saver
 * saves in.
 */
package unnamed;

public interface mb4 extends HeaderScope {
    boolean contains(Object value);

    default boolean d(Object value) {
        return contains(value);
    }
}
