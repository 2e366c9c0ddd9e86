/*
 * Wraps a java.time LocalDate as a comparable, serializable value whose equality, hash, ordering
 * and string form all delegate to the wrapped date. The int constructor turns LocalDate's
 * DateTimeException into IllegalArgumentException, and the enum getters map ISO day and month
 * numbers onto WeekDay and MonthName entries by index.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.util.Objects;

public final class IsoDate implements Comparable<IsoDate>, Serializable {

    public static final IsoDateCompanion Companion = new IsoDateCompanion();
    public final LocalDate date;

    static {
        // Builds instances at LocalDate.MIN and MAX during class initialization; the results are
        // not stored anywhere.
        new IsoDate((LocalDate) Objects.requireNonNull(LocalDate.MIN));
        new IsoDate((LocalDate) Objects.requireNonNull(LocalDate.MAX));
    }

    public IsoDate(LocalDate localDate) {
        localDate.getClass();
        this.date = localDate;
    }

    @Override // java.lang.Comparable
    public final int compareTo(IsoDate isoDate) {
        isoDate.getClass();
        return this.date.compareTo(isoDate.date);
    }

    public final WeekDay getWeekDayEnum() {
        DayOfWeek dayOfWeek = this.date.getDayOfWeek();
        dayOfWeek.getClass();
        // ISO numbering runs Monday=1 to Sunday=7, so subtracting 1 gives a zero-based index:
        // Monday maps to entries[0] and Sunday to entries[6].
        WeekDay weekDay = (WeekDay) WeekDay.entries.get(dayOfWeek.getValue() - 1);
        return weekDay;
    }

    public final MonthName getMonthEnum() {
        Month month = this.date.getMonth();
        month.getClass();
        // January=1 maps to entries[0] and December=12 to entries[11].
        MonthName monthName = (MonthName) MonthName.entries.get(month.getValue() - 1);
        return monthName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IsoDate) && Objects2.equal(this.date, ((IsoDate) obj).date);
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        String localDate = this.date.toString();
        localDate.getClass();
        return localDate;
    }

    public IsoDate(int year, int month, int dayOfMonth) {
        LocalDate localDate;
        try {
            localDate = LocalDate.of(year, month, dayOfMonth);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        localDate.getClass();
        this.date = localDate;
    }
}
