/*
 * The days of the week in ISO order, Monday first; entries lists them in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum WeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public static final List<WeekDay> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
