/*
 * Returns the shared SerializerHolder.INSTANCE on every call, never a new serializer.
 */
package unnamed;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
