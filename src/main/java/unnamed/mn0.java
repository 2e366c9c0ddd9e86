/*
 * A time-based date-time unit of the renamed kotlinx-datetime copy (DateTimeUnit.TimeBased): b is
 * its length in nanoseconds. NanosecondsSerializer reads and writes it.
 */
package unnamed;

public final class mn0 {
    public final long b;

    public mn0(long nanoseconds) {
        this.b = nanoseconds;
    }
}
