/*
 * Year and month steps of a date format: c adds the year, h the month number, both zero-padded
 * (2024, 03).
 */
package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public final class bn0 {
    private bn0() {
    }

    public static void c(FormatStepBuilder builder) {
        builder.add(real -> ((DateTimeFormatBuilder.WithYearMonth) real).year(Padding.ZERO));
    }

    public static void h(FormatStepBuilder builder) {
        builder.add(real -> ((DateTimeFormatBuilder.WithYearMonth) real).monthNumber(Padding.ZERO));
    }
}
