/*
 * The wall clock: the current time in milliseconds since the epoch.
 * now gives the same time as a moment on the time line.
 */
package unnamed;

public final class WallClock {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The current moment, read from the system clock. */
    public static EpochInstant now() {
        return Instants.fromEpochMillis(System.currentTimeMillis());
    }
}
