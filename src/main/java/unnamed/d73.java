/*
 * Writers of MQTT property values: e writes binary data (a yy) as an MQTT binary data field, its
 * length in two bytes followed by the bytes, into the OutBuffer it is called with.
 */
package unnamed;

import kotlin.Unit;

public final class d73 {
    public static final ph1 e = (buffer, value) -> {
        byte[] bytes = ((yy) value).k;
        OutBuffer out = (OutBuffer) buffer;
        out.writeShortValue((short) bytes.length);
        out.write(bytes);
        return Unit.INSTANCE;
    };

    private d73() {
    }
}
