/*
 * The wall clock the retry delay counts from: the current time in milliseconds since the epoch.
 */
package unnamed;

public final class WallClock {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
