/*
 * A time zone, by the java.time zone it stands for.
 */
package unnamed;

import java.time.ZoneId;

public final class TimeZoneRef {
    public final ZoneId zoneId;

    public TimeZoneRef(ZoneId zoneId) {
        this.zoneId = zoneId;
    }
}
