/*
 * Maps one value to another.
 */
package unnamed;

public interface ValueMapping {
    Object map(Object value);
}
