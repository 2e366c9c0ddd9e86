/*
 * Builds moments on the UTC time line: fromEpochMillis splits milliseconds since the epoch into
 * whole seconds and the nanoseconds into that second (floor division, so times before 1970 keep a
 * non-negative nanosecond part).
 */
package unnamed;

public final class Instants {
    private Instants() {
    }

    public static EpochInstant fromEpochMillis(long epochMillis) {
        long seconds = Math.floorDiv(epochMillis, 1000L);
        int nanos = (int) Math.floorMod(epochMillis, 1000L) * 1_000_000;
        return new EpochInstant(seconds, nanos);
    }
}
