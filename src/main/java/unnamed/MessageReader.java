/*
 * Reads the body of an MQTT acknowledgement packet (ComposeUtils.readProperty) from a kotlinx-io
 * source: big-endian shorts and single bytes; isNull tells that the body ends here (nothing is
 * left to read), so the optional fields that would follow are absent.
 */
package unnamed;

import kotlinx.io.Source;

public final class MessageReader {
    public final Source source;

    public MessageReader(Source source) {
        this.source = source;
    }

    public short readShort() {
        return source.readShort();
    }

    public byte readByte() {
        return source.readByte();
    }

    public boolean isNull() {
        return source.exhausted();
    }
}
