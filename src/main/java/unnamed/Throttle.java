/*
 * A throttle of the given limit (ThrottleDefaults shares one of 2).
 */
package unnamed;

public final class Throttle {
    public final int limit;

    public Throttle(int limit) {
        this.limit = limit;
    }
}
