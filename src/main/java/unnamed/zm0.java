/*
 * Day step of a date format: e adds the day of the month, zero-padded (05).
 */
package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public final class zm0 {
    private zm0() {
    }

    public static void e(FormatStepBuilder builder) {
        builder.add(real -> ((DateTimeFormatBuilder.WithDate) real).day(Padding.ZERO));
    }
}
