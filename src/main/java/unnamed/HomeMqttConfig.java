/*
 * Holds no data; serializer() always returns the shared HomeMqttConfigSerializer instance.
 */
package unnamed;

public final class HomeMqttConfig {

    public HomeMqttConfig() {
    }

    public final TypeSerializer serializer() {
        return HomeMqttConfigSerializer.INSTANCE;
    }
}
