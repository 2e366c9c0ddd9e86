/*
 * Always returns the single shared ModelSerializer as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final PropertyAccessor2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
