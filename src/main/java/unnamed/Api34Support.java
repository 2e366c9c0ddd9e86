/*
 * Health Connect records on Android 14 (API 34) and later, where Health Connect is part of the
 * platform: a record is checked by building the platform's own record from it, whose builder
 * rejects values out of range the way Health Connect does.
 */
package unnamed;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.Metadata;

public final class Api34Support {
    private Api34Support() {
    }

    /** Builds the platform's floors-climbed record; a value it refuses throws IllegalArgumentException. */
    public static void validateRecord(FloorsClimbedRecord record) {
        android.health.connect.datatypes.FloorsClimbedRecord.Builder builder =
                new android.health.connect.datatypes.FloorsClimbedRecord.Builder(
                        platformMetadata(record.metadata), record.startTime, record.endTime, record.floors);
        // The platform takes no null offset; without one it uses the device's own.
        if (record.startZoneOffset != null) {
            builder.setStartZoneOffset(record.startZoneOffset);
        }
        if (record.endZoneOffset != null) {
            builder.setEndZoneOffset(record.endZoneOffset);
        }
        builder.build();
    }

    /** The platform's metadata with the same id, origin, times, client id and version, device and method. */
    static Metadata platformMetadata(o23 metadata) {
        Metadata.Builder builder = new Metadata.Builder()
                .setId(metadata.b)
                .setDataOrigin(new DataOrigin.Builder().setPackageName(metadata.c.a).build())
                .setLastModifiedTime(metadata.d)
                .setClientRecordVersion(metadata.f)
                .setRecordingMethod(metadata.a);
        if (metadata.e != null) {
            builder.setClientRecordId(metadata.e);
        }
        if (metadata.g != null) {
            builder.setDevice(new Device.Builder()
                    .setType(metadata.g.type)
                    .setManufacturer(metadata.g.manufacturer)
                    .setModel(metadata.g.model)
                    .build());
        }
        return builder.build();
    }
}
