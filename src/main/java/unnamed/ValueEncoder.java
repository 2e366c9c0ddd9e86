/*
 * The encoder a PropertyAccessor writes one value to.
 */
package unnamed;

public interface ValueEncoder {
}
