/*
 * The fifteen MQTT control packet types in wire order, each with the code carried in the high
 * nibble of a packet's first byte (CONNECT is 1, AUTH is 15).
 */
package unnamed;

public enum PacketType {
    CONNECT(1),
    CONNACK(2),
    PUBLISH(3),
    PUBACK(4),
    PUBREC(5),
    PUBREL(6),
    PUBCOMP(7),
    SUBSCRIBE(8),
    SUBACK(9),
    UNSUBSCRIBE(10),
    UNSUBACK(11),
    PINGREQ(12),
    PINGRESP(13),
    DISCONNECT(14),
    AUTH(15);

    /** The four-bit type code written in the fixed header. */
    public final int code;

    PacketType(int code) {
        this.code = code;
    }
}
