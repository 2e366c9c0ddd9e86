/*
 * The decoder a PropertyAccessor reads one value from.
 */
package unnamed;

public interface ValueDecoder {
}
