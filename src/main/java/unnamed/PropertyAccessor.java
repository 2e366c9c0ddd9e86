/*
 * Pairs reading and writing one value with the descriptor of its shape.
 */
package unnamed;

public interface PropertyAccessor {
    Object read(ValueDecoder decoder);

    void write(ValueEncoder encoder, Object obj);

    Descriptor getDescriptor();
}
