/*
 * Returns the single SerializerProvider4Serializer.INSTANCE on every call, never a new serializer.
 */
package unnamed;

/**
 * Gives access to the generated serializer.
 */
public final class SerializerProvider4 {
    public final xd2 serializer() {
        return SerializerProvider4Serializer.INSTANCE;
    }
}
