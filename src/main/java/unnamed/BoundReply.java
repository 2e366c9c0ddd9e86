/*
 * An MQTT packet that answers a BoundDescriptor: read back as a ShortDescriptor, its short value is
 * its packet identifier, which DispatchLambda kind 6 matches against the request's.
 */
package unnamed;

public abstract class BoundReply extends Packet implements ShortDescriptor {
    /** The packet identifier. */
    public final short value;

    protected BoundReply(PacketType type, short value) {
        super(type);
        this.value = value;
    }

    @Override
    public short getShortValue() {
        return value;
    }
}
