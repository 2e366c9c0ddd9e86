/*
 * Always returns the single shared SerializerProvider2Serializer as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final PropertyAccessor2 serializer() {
        return SerializerProvider2Serializer.INSTANCE;
    }
}
