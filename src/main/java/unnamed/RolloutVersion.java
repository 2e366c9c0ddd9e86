/*
 * Holds a named version with a rollout flag and writes it to a Parcel. getVersion resolves the
 * version from the long code, falling back to the legacy int, and equals, hashCode, toString and
 * the parcel output all use that resolved value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutVersion extends ParcelableBase {
    public static final Parcelable.Creator<RolloutVersion> CREATOR = new VersionCreator(1);
    public final String name;
    public final long versionCode;
    public final int legacyVersion;
    public final boolean fullyRolledOut;

    /**
     * The int legacy version comes before the long code in the argument order.
     */
    public RolloutVersion(String str, int i, long j, boolean z) {
        this.name = str;
        this.legacyVersion = i;
        this.versionCode = j;
        this.fullyRolledOut = z;
    }

    // A version code of -1 means only the legacy int version is set
    public final long getVersion() {
        long j = this.versionCode;
        return j == -1 ? this.legacyVersion : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutVersion) {
            RolloutVersion rolloutVersion = (RolloutVersion) obj;
            // legacyVersion is compared only through getVersion, so a legacy 5 with code -1 equals
            // a legacy 0 with code 5.
            if (ValueEquality.equal(this.name, rolloutVersion.name) && getVersion() == rolloutVersion.getVersion() && this.fullyRolledOut == rolloutVersion.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same resolved version as equals, keeping the two consistent.
        return Arrays.hashCode(new Object[]{this.name, getVersion(), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        ToStringHelper savedStateHost = new ToStringHelper(this);
        savedStateHost.add("name", this.name);
        savedStateHost.add("version", getVersion());
        savedStateHost.add("is_fully_rolled_out", this.fullyRolledOut);
        return savedStateHost.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by the header start must be passed to endObjectHeader after all
        // fields are written.
        int i2 = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        long j = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        // Field 3 always holds the resolved version.
        parcel.writeLong(j);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.endObjectHeader(parcel, i2);
    }
}
