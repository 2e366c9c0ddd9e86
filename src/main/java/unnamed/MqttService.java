/*
 * The MQTT service's current connection: its id, which grows with each new connection, and the
 * token of the client the connection is for (current; null before the first).
 */
package unnamed;

public final class MqttService {
    public long connectionId;
    public TokenInfo current;
}
