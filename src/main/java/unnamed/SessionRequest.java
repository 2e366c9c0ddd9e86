/*
 * An MQTT packet sent with a packet identifier (code) and answered by a SessionReply carrying the
 * same identifier (DispatchLambda kind 5 waits for that reply).
 */
package unnamed;

public final class SessionRequest extends Session {
    public SessionRequest(PacketType type, short code, Endpoint endpoint, String name, RequestOptions options) {
        super(type, code, endpoint, name, options);
    }
}
