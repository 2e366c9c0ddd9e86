/*
 * A moment on the UTC time line, as whole seconds since 1970-01-01T00:00:00Z and the nanoseconds
 * into that second. toString writes it in ISO-8601 form, such as 2024-05-01T12:00:00Z.
 */
package unnamed;

public final class EpochInstant {
    public final long seconds;
    public final int nanos;
    /** The time line's reference point, 1970-01-01T00:00:00Z. */
    public static final EpochInstant reference = new EpochInstant(0L, 0);

    public EpochInstant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /** Milliseconds since the epoch; nanoseconds below a whole millisecond are dropped. */
    public long epochMillis() {
        return this.seconds * 1000L + this.nanos / 1_000_000;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(this.seconds, this.nanos).toString();
    }
}
