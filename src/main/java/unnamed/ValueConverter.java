/*
 * A conversion of two steps, as DelegatingPair gives it: invoke runs the conversion within a
 * ConversionScope on a value, map turns one value into another.
 */
package unnamed;

public interface ValueConverter {
    Object invoke(ConversionScope scope, Object value);

    Object map(Object value);
}
