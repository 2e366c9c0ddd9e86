/*
 * Reads a RolloutVersion back from its safe parcel (kind 1): field 1 the name, 2 the legacy int
 * version, 3 the version code, 4 whether it is fully rolled out; unknown fields are skipped and
 * absent ones keep their defaults (no name, 0, -1, false).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionCreator implements Parcelable.Creator<RolloutVersion> {
    public final int kind;

    public VersionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RolloutVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        long versionCode = -1L;
        boolean fullyRolledOut = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    fullyRolledOut = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RolloutVersion(name, legacyVersion, versionCode, fullyRolledOut);
    }

    @Override
    public RolloutVersion[] newArray(int size) {
        return new RolloutVersion[size];
    }
}
