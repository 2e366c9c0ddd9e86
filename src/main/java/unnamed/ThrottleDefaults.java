/*
 * Shares one Throttle built with 2, created when the class loads.
 */
package unnamed;

public abstract class ThrottleDefaults {
    public static final Throttle defaultThrottle = new Throttle(2);
}
