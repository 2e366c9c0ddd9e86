/*
 * The writable state value (MutableFlag) under the name some callers cast to. MutableState is the
 * class made.
 */
package unnamed;

public interface MutableValue extends MutableFlag {
}
