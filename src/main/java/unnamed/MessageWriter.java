/*
 * Writes the body of an MQTT acknowledgement packet (ComposeUtils.writeProperty) to a kotlinx-io
 * sink: big-endian shorts and single bytes; the property list goes through NodeKt.writeFields.
 */
package unnamed;

import kotlinx.io.Sink;

public final class MessageWriter {
    public final Sink sink;

    public MessageWriter(Sink sink) {
        this.sink = sink;
    }

    public void writeShort(short value) {
        sink.writeShort(value);
    }

    public void writeByte(byte value) {
        sink.writeByte(value);
    }
}
