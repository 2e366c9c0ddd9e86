/*
 * HomeMqttCredentials' companion: hands out the credentials' serializer, typed for
 * HomeMqttCredentials so callers encode and decode them with it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HomeMqttCredentialsCompanion {
    public final KSerializer<HomeMqttCredentials> serializer() {
        return HomeMqttCredentialsSerializer.INSTANCE;
    }
}
