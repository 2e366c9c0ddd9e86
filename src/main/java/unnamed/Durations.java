/*
 * Duration arithmetic in milliseconds: a whole number of seconds as milliseconds.
 */
package unnamed;

public final class Durations {
    private Durations() {
    }

    public static long toMillis(int seconds) {
        return seconds * 1000L;
    }
}
