/*
 * The packet factory that PubAckPacket.FACTORY holds: handed to the acknowledgement decoder, it
 * turns the decoded identifier, reason code, reason string and properties into a PubAckPacket.
 * kind names the factory (26 for PUBACK) and is shown by toString.
 */
package unnamed;

public final class n71 implements ServiceFactory2 {
    public final int kind;

    public n71(int kind) {
        this.kind = kind;
    }

    @Override
    public Session create(short code, Endpoint endpoint, String name, RequestOptions options) {
        return new PubAckPacket(code, endpoint, name, options);
    }

    @Override
    public String toString() {
        return "PacketFactory(" + kind + ")";
    }
}
