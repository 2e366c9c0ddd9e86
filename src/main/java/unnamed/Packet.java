/*
 * An MQTT control packet: every packet knows its type (PacketType), whose code starts the fixed
 * header it is written with.
 */
package unnamed;

public abstract class Packet {
    public final PacketType type;

    protected Packet(PacketType type) {
        this.type = type;
    }
}
