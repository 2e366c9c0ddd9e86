/*
 * Descriptor variant whose payload is read back as a short.
 */
package unnamed;

/**
 * A {@link Descriptor} that carries a short value.
 */
public interface ShortDescriptor extends Descriptor {

    public short getShortValue();
}
