/*
 * The fixed UTC time zone.
 */
package unnamed;

import java.time.ZoneOffset;

public final class TimeZones {
    public static final TimeZoneRef utc = new TimeZoneRef(ZoneOffset.UTC);

    private TimeZones() {
    }
}
