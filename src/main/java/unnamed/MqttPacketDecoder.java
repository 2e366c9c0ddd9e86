/*
 * Splits an incoming byte stream into whole MQTT packets, keeping partial state between calls so
 * that one packet may arrive over several chunks. Each byte is appended to buffer. The bytes after
 * the first are read as the variable length field until a byte without its high bit ends it, which
 * fixes packetLength as the header size plus the remaining length. When position reaches
 * packetLength, the packet is copied out and all state is reset for the next one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class MqttPacketDecoder {
    public final byte[] buffer = new byte[65536];

    public int position;

    public int remainingLength;

    public int multiplier = 1;

    public int lengthByteCount;

    /**
     * Stays -1 while the length field is still being read.
     */
    public int packetLength = -1;

    public final ArrayList decodePackets(byte[] bytes) {
        if (bytes.length > 65536) {
            ThrowHelper.throwIllegalArgumentMessage("MQTT frame exceeds limit.");
            return null;
        }

        ArrayList result = new ArrayList();
        for (byte b : bytes) {
            if (this.position >= this.buffer.length) {
                ThrowHelper.throwIllegalArgumentMessage("MQTT packet exceeds limit.");
                return null;
            }
            int writeIndex = this.position;
            this.position = writeIndex + 1;
            this.buffer[writeIndex] = b;
            // Skips byte 0, the packet type. For 0x30 0x05, remainingLength becomes 5 and the
            // field ends at position 2, so packetLength is 7. For 0xC1 0x02, the length is 65 +
            // 2*128 = 321 and packetLength is 324. A length of 0 emits the packet at once.
            if (this.position > 1 && this.packetLength < 0) {
                int i2 = this.lengthByteCount + 1;
                this.lengthByteCount = i2;
                if (i2 > 4) {
                    ThrowHelper.throwIllegalArgumentMessage("Invalid MQTT length.");
                    return null;
                }
                int i3 = b & Byte.MAX_VALUE;
                int i4 = this.remainingLength;
                int i5 = this.multiplier;
                int i6 = i3 * i5;
                int i7 = i4 + i6;
                this.remainingLength = i7;
                if (i7 + this.position > 65536) {
                    ThrowHelper.throwIllegalArgumentMessage("MQTT packet exceeds limit.");
                    return null;
                }
                if ((b & 128) == 0) {
                    this.packetLength = i7 + this.position;
                } else {
                    if (i2 >= 4) {
                        ThrowHelper.throwIllegalArgumentMessage("Failed requirement.");
                        return null;
                    }
                    this.multiplier = i5 * 128;
                }
            }
            if (this.position == this.packetLength) {
                // At most 256 packets are accepted per call.
                if (result.size() >= 256) {
                    ThrowHelper.throwIllegalArgumentMessage("MQTT packet burst exceeds limit.");
                    return null;
                }
                result.add(Arrays.copyOf(this.buffer, this.position));
                this.position = 0;
                this.remainingLength = 0;
                this.multiplier = 1;
                this.lengthByteCount = 0;
                this.packetLength = -1;
            }
        }
        return result;
    }
}
