/*
 * Holds one immutable floors-climbed measurement over a time interval, with optional zone offsets
 * and metadata, and checks it when constructed. The constructor stores every field, then rejects
 * an interval whose start is not before its end, then validates the value: through Api34Support on
 * API level 34 and above, or through explicit checks on older versions. equals, hashCode and
 * toString are written out by hand over the stored fields.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class FloorsClimbedRecord implements HealthDataRecord {
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final double floors;
    public final o23 metadata;

    public FloorsClimbedRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, double floors, o23 metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.floors = floors;
        this.metadata = metadata;
        // Equal start and end times fail too, because isBefore is strict.
        boolean b = startTime.isBefore(endTime);
        if (!b) {
            ThrowHelper.throwIllegalArgumentMessage("startTime must be before endTime.");
            throw null;
        }

        // Below API 34, floors must be finite and at most 1.0E+6, so NaN, infinities and 2.0E+6
        // are rejected.
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Support.validateRecord(this);
        } else {
            Preconditions.requireFinite(floors, "floors");
            Preconditions.requireAtMost(floors, 1.0E+6, "floors");
        }
    }

    @Override
    public final o23 getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FloorsClimbedRecord)) {
                return false;
            }

            FloorsClimbedRecord that = (FloorsClimbedRecord) other;
            // Floors are compared with ==, and the zone offsets through Objects2.equal because
            // either offset may be null.
            return (this.floors == that.floors) && this.startTime.equals(that.startTime) && Objects2.equal(this.startZoneOffset, that.startZoneOffset) && this.endTime.equals(that.endTime) && Objects2.equal(this.endZoneOffset, that.endZoneOffset) && this.metadata.equals(that.metadata);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null zone offset contributes 0 to the hash, so it never throws.
        int startZone = this.startZoneOffset != null ? this.startZoneOffset.hashCode() : 0;
        int i = ComposeUpdater.hashCombine(this.endTime, ((31 * Double.hashCode(this.floors)) + startZone) * 31, 31);
        int endZone = this.endZoneOffset != null ? this.endZoneOffset.hashCode() : 0;
        // The end zone and metadata are folded in last, each step multiplying by 31.
        return ((i + endZone) * 31) + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FloorsClimbedRecord(startTime=");
        sb.append(this.startTime);
        sb.append(", startZoneOffset=");
        sb.append(this.startZoneOffset);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", endZoneOffset=");
        sb.append(this.endZoneOffset);
        sb.append(", floors=");
        sb.append(this.floors);
        sb.append(", metadata=");
        return ComposeUpdater.appendValue(sb, this.metadata, ')');
    }
}
