/*
 * The months of the year, January first; entries lists them in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum MonthName {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    public static final List<MonthName> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
