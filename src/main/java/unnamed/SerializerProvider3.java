/*
 * Supplies the shared SerializerProvider3Serializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3
{
    public final KSerializer serializer() {
        return SerializerProvider3Serializer.INSTANCE;
    }
}
