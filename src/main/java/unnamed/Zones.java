/*
 * The device's current default time zone, read anew on each call so a zone change is seen.
 */
package unnamed;

import java.time.ZoneId;

public final class Zones {
    private Zones() {
    }

    public static TimeZoneRef systemDefault() {
        return new TimeZoneRef(ZoneId.systemDefault());
    }
}
