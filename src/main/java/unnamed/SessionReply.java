/*
 * An MQTT packet that answers a SessionRequest: read back as a ShortDescriptor, its short value is
 * its packet identifier (code), which DispatchLambda kind 5 matches against the request's.
 */
package unnamed;

public abstract class SessionReply extends Session implements ShortDescriptor {
    protected SessionReply(PacketType type, short code, Endpoint endpoint, String name, RequestOptions options) {
        super(type, code, endpoint, name, options);
    }

    @Override
    public short getShortValue() {
        return code;
    }
}
