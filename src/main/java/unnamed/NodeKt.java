/*
 * Writers of MQTT property values under the name ByteValue reads: byteConverter writes a one-byte
 * value (a Byte) as that single byte into the OutBuffer it is called with.
 */
package unnamed;

import kotlin.Unit;

public final class NodeKt {
    public static final SuspendFunction byteConverter = (buffer, value) -> {
        ((OutBuffer) buffer).write(new byte[]{((Byte) value).byteValue()});
        return Unit.INSTANCE;
    };

    private NodeKt() {
    }
}
