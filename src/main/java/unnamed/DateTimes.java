/*
 * Date-time conversion for the screens: toLocal gives the wall-clock date and time of a moment in
 * a zone.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;

public final class DateTimes {
    private DateTimes() {
    }

    public static LocalTimestamp toLocal(EpochInstant moment, TimeZoneRef zone) {
        return new LocalTimestamp(LocalDateTime.ofInstant(Instant.ofEpochSecond(moment.seconds, moment.nanos), zone.zoneId));
    }
}
