/*
 * A receiver of values: y hands it one.
 */
package unnamed;

public interface be0 {
    void y(Object value);
}
