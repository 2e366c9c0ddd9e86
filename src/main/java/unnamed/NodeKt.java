/*
 * Writers of MQTT property values under the name ByteValue reads: byteConverter writes a one-byte
 * value (a Byte) as that single byte into the OutBuffer it is called with; booleanInfo writes a
 * flag (a Boolean) as one byte, 1 for true and 0 for false.
 */
package unnamed;

import kotlin.Unit;

public final class NodeKt {
    public static final SuspendFunction byteConverter = (buffer, value) -> {
        ((OutBuffer) buffer).write(new byte[]{((Byte) value).byteValue()});
        return Unit.INSTANCE;
    };

    public static final ValueCallback booleanInfo = (buffer, value) -> {
        ((OutBuffer) buffer).write(new byte[]{(byte) (((Boolean) value).booleanValue() ? 1 : 0)});
        return Unit.INSTANCE;
    };

    private NodeKt() {
    }
}
