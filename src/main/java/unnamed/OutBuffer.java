/*
 * The growable byte buffer an MQTT packet is written into: each write appends at the end, numbers
 * high byte first as MQTT sends them.
 */
package unnamed;

import java.util.Arrays;

public final class OutBuffer {
    private byte[] data = new byte[64];
    private int count;

    private void ensureRoom(int more) {
        if (count + more > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, count + more));
        }
    }

    /** Appends value as two bytes, high byte first: 300 gives 0x01 0x2C. */
    public void writeShortValue(short value) {
        ensureRoom(2);
        data[count++] = (byte) (value >> 8);
        data[count++] = (byte) value;
    }

    /** Appends every byte of source. */
    public void write(byte[] source) {
        ensureRoom(source.length);
        System.arraycopy(source, 0, data, count, source.length);
        count += source.length;
    }

    /** Appends one byte. */
    public void writeByteValue(byte value) {
        ensureRoom(1);
        data[count++] = value;
    }

    /** Appends everything other holds. */
    public void writeBuffer(OutBuffer other) {
        write(other.toByteArray());
    }

    /** How many bytes have been written. */
    public int getSize() {
        return count;
    }

    /** The bytes written so far, in order. */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, count);
    }
}
