/*
 * Writes one MQTT variable byte integer property value (VarIntValue's int, identifier 11): seven
 * bits a byte, lowest group first, the top bit set on every byte but the last, so 200 goes out as
 * 0xC8 0x01. It is called, as every property writer is, with the OutBuffer and the value.
 */
package unnamed;

import kotlin.Unit;

public final class td5 implements ph1 {
    public final int value;

    public td5(int value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object buffer, Object ignored) {
        OutBuffer out = (OutBuffer) buffer;
        // As many bytes as VarIntValue counts: a value below 128 (or negative) takes one.
        byte[] bytes = new byte[5];
        int length = 0;
        int quotient = this.value;
        while (true) {
            int digit = quotient % 0x80;
            quotient = quotient / 0x80;
            if (quotient > 0) {
                bytes[length++] = (byte) (digit | 0x80);
            } else {
                bytes[length++] = (byte) (digit & 0x7F);
                break;
            }
        }
        byte[] written = new byte[length];
        System.arraycopy(bytes, 0, written, 0, length);
        out.write(written);
        return Unit.INSTANCE;
    }
}
