/*
 * Parses ISO calendar dates (yyyy-MM-dd) into IsoDate; text in any other form throws
 * DateTimeParseException, which callers catch.
 */
package unnamed;

import java.time.LocalDate;

public final class CalendarDates {
    private CalendarDates() {
    }

    public static IsoDate parse(IsoDateCompanion companion, String text) {
        return new IsoDate(LocalDate.parse(text));
    }
}
