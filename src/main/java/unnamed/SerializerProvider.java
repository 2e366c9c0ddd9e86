/*
 * Returns the shared SerializerProviderSerializer.INSTANCE on every call, never a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return SerializerProviderSerializer.INSTANCE;
    }
}
