/*
 * Builds one kind of identified MQTT packet from its decoded parts: identifier, reason code,
 * reason string and properties. The decoder is handed one of these per packet type.
 */
package unnamed;

public interface ServiceFactory2 {
    Session create(short code, Endpoint endpoint, String name, RequestOptions options);
}
