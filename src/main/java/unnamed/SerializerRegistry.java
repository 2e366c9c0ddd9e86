/*
 * The serializer registry, one shared instance: INSTANCE.
 */
package unnamed;

public final class SerializerRegistry {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    private SerializerRegistry() {
    }
}
