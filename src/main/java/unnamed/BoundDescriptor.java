/*
 * An MQTT packet sent with a packet identifier (value) and answered by a BoundReply carrying the
 * same identifier (DispatchLambda kind 6 waits for that reply).
 */
package unnamed;

public final class BoundDescriptor extends Packet {
    /** The packet identifier. */
    public final short value;

    public BoundDescriptor(PacketType type, short value) {
        super(type);
        this.value = value;
    }
}
