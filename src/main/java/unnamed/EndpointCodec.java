/*
 * The reason code byte of an acknowledgement packet as an Endpoint: the codes MQTT 5 defines for
 * PUBACK, PUBREC, PUBREL and PUBCOMP; any other byte gives the fallback.
 */
package unnamed;

public final class EndpointCodec {
    private static final int[] KNOWN = {0x00, 0x10, 0x80, 0x83, 0x87, 0x90, 0x91, 0x92, 0x97, 0x99};

    private EndpointCodec() {
    }

    public static Endpoint fromByte(byte code, Endpoint fallback) {
        int id = code & 0xFF;
        for (int known : KNOWN) {
            if (known == id) {
                return new Endpoint(id);
            }
        }
        return fallback;
    }
}
