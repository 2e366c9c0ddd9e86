/*
 * An MQTT packet that is answered by packet identifier: its type, the identifier (code), the
 * reason code (endpoint), the optional reason string (name) and the remaining properties
 * (options). Acknowledgement packets such as PubAckPacket build on it.
 */
package unnamed;

public abstract class Session extends Packet {
    public final short code;
    public final Endpoint endpoint;
    public final String name;
    public final RequestOptions options;

    protected Session(PacketType type, short code, Endpoint endpoint, String name, RequestOptions options) {
        super(type);
        this.code = code;
        this.endpoint = endpoint;
        this.name = name;
        this.options = options;
    }

    @Override
    public String toString() {
        return type + "(code=" + code + ", endpoint=" + endpoint + ", name=" + name + ", options=" + options + ")";
    }
}
