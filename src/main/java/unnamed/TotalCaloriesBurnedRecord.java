/*
 * An immutable calories-burned record over a time interval, with optional zone offsets, an energy
 * value and metadata. The constructor assigns every field before validating, so the instance is
 * complete when validation reads it. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;

public final class TotalCaloriesBurnedRecord implements HealthRecord {
    public final Measurement energy;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final o23 metadata;
    public final Instant startTime;

    public final ZoneOffset startZoneOffset;

    /**
     * Upper bound for energy on platforms below SDK 34, built by EnergyUnits.of(1.0E6) in the
     * static block.
     */
    public static final Measurement MAX_ENERGY;

    static {
        LinkedHashMap zeroByUnit = Measurement.zeroByUnit;
        MAX_ENERGY = EnergyUnits.of(1.0E6);
    }

    public TotalCaloriesBurnedRecord(Instant mStartTime, ZoneOffset mStartZoneOffset, Instant mEndTime, ZoneOffset mEndZoneOffset, Measurement energy, o23 mMetadata) {
        this.startTime = mStartTime;
        this.startZoneOffset = mStartZoneOffset;
        this.endTime = mEndTime;
        this.endZoneOffset = mEndZoneOffset;
        this.energy = energy;
        this.metadata = mMetadata;

        // startTime must be strictly before endTime; equal instants also go to
        // ThrowHelper.throwIllegalArgumentMessage with "startTime must be before endTime."
        if (mStartTime.isBefore(mEndTime)) {
            // From SDK 34 on, validation is left to PlatformRecords.validate, which receives the
            // fully assigned record. Below that, RecordChecks.requireNotLess compares energy with
            // the zero of its own unit, looked up in Measurement.zeroByUnit. requireNotMore then
            // compares it with MAX_ENERGY, and both checks use the name energy.
            if (Build.VERSION.SDK_INT >= 34) {
                PlatformRecords.validate(this);
            } else {
                RecordChecks.requireNotLess(energy, (Measurement)MapUtils.getValue(Measurement.zeroByUnit, energy.unit), "energy");
                RecordChecks.requireNotMore(energy, MAX_ENERGY, "energy");
            }
        } else {
            ThrowHelper.throwIllegalArgumentMessage("startTime must be before endTime.");
            throw null;
        }
    }

    @Override
    public final o23 getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            result = false;
            if (o instanceof TotalCaloriesBurnedRecord) {
                TotalCaloriesBurnedRecord that = (TotalCaloriesBurnedRecord)o;
                // The zone offsets may be null and go through Objects2.areEqual; the other fields
                // use equals, with metadata compared last.
                if (this.energy.equals(that.energy) && this.startTime.equals(that.startTime) && Objects2.areEqual(this.startZoneOffset, that.startZoneOffset) && this.endTime.equals(that.endTime) && Objects2.areEqual(this.endZoneOffset, that.endZoneOffset)) {
                    result = this.metadata.equals(that.metadata);
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = this.energy.hashCode();
        int zero = 0;
        // A null zone offset contributes 0; energy, the two instants and metadata must be
        // non-null, since hashCode is called on them directly.
        result = ((result * 31 + this.startTime.hashCode()) * 31 + (this.startZoneOffset != null ? this.startZoneOffset.hashCode() :0)) * 31;
        result = (result + this.endTime.hashCode()) * 31;
        if (this.endZoneOffset != null) {
            zero = this.endZoneOffset.hashCode();
        }
        return (result + zero) * 31 + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder tmp = new StringBuilder("TotalCaloriesBurnedRecord(");
        tmp.append("startTime=");
        tmp.append(startTime);
        tmp.append(", startZoneOffset=");
        tmp.append(startZoneOffset);
        tmp.append(", endTime=");
        tmp.append(endTime);
        tmp.append(", endZoneOffset=");
        tmp.append(endZoneOffset);
        tmp.append(", energy=");
        tmp.append(energy);
        tmp.append(", metadata=");
        tmp.append(metadata);
        tmp.append(')');

        return tmp.toString();
    }
}
