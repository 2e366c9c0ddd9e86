/*
 * Writes a safe parcel, as play-services' SafeParcelWriter does: an object header (its id and a
 * size slot filled in at the end), then each field as a header (field id and byte size) followed
 * by its value.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the object header with its id and returns where its size slot ends. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the object begun at start. */
    public static void endObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header: id and size in one int when the size fits in 16 bits. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    // Needed by ParcelableStringList: a string list field; a null list is left out.
    public static void writeStringList(Parcel parcel, int id, java.util.List values) {
        SafeParcelWriter.writeStringList(parcel, id, values, false);
    }
}
