/*
 * Reads a ParcelableStringList back from its safe parcel (kind 21): field 1 is the string list;
 * unknown fields are skipped, and an absent list gives the empty one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class lk6 implements Parcelable.Creator<ParcelableStringList> {
    public final int kind;

    public lk6(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableStringList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<String> values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                values = SafeParcelReader.createStringList(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringList(values);
    }

    @Override
    public ParcelableStringList[] newArray(int size) {
        return new ParcelableStringList[size];
    }
}
