/*
 * The WebSocket scheme of an MQTT connection, picked in the connection settings form: WSS (TLS,
 * certificates checked) or WS, which the client accepts only with the "Trust private unencrypted
 * connection" setting and a private address (MqttConnection.checkAddress).
 */
package unnamed;

public enum ProtocolType {
    WSS("wss://"),
    WS("ws://");

    public static final ProtocolTypeCompanion Companion = new ProtocolTypeCompanion();

    /** The scheme as it starts the broker address. */
    public final String scheme;

    ProtocolType(String scheme) {
        this.scheme = scheme;
    }
}
