/*
 * Writes a character style's fields into a Parcel for a clipboard annotation. The constructor's
 * int is the default-argument mask: bit 1 leaves parcel out, for the caller to set. A colour is
 * written as its packed long; a text unit as its unit byte (0 unspecified, 1 sp, 2 em) followed,
 * when specified, by its value.
 */
package unnamed;

import android.os.Parcel;

public final class SpanEncoder {
    public Parcel parcel;

    public SpanEncoder(int mask) {
        this.parcel = (mask & 1) != 0 ? null : Parcel.obtain();
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    public void writeColor(long color) {
        parcel.writeLong(color);
    }

    public void writeTextUnit(long unit) {
        byte type = (byte) (TextUnitValue.unitTypeOf(unit) >>> 32);
        writeByte(type);
        if (type != 0) {
            writeFloat(TextUnitValue.rawFloat(unit));
        }
    }
}
