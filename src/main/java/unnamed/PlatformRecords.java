/*
 * Checks Health Connect records against the platform's rules on Android 14 (API 34) and later, by
 * building the platform's own record, whose builder rejects values out of range.
 */
package unnamed;

import android.health.connect.datatypes.units.Energy;

public final class PlatformRecords {
    private PlatformRecords() {
    }

    /** Builds the platform's total-calories record; a value it refuses throws IllegalArgumentException. */
    public static void validate(TotalCaloriesBurnedRecord record) {
        android.health.connect.datatypes.TotalCaloriesBurnedRecord.Builder builder =
                new android.health.connect.datatypes.TotalCaloriesBurnedRecord.Builder(
                        Api34Support.platformMetadata(record.metadata), record.startTime, record.endTime, Energy.fromCalories(record.energy.toBaseUnit()));
        // The platform takes no null offset; without one it uses the device's own.
        if (record.startZoneOffset != null) {
            builder.setStartZoneOffset(record.startZoneOffset);
        }
        if (record.endZoneOffset != null) {
            builder.setEndZoneOffset(record.endZoneOffset);
        }
        builder.build();
    }
}
