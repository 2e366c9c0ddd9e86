/*
 * Single query that reports whether something is currently available.
 */
package unnamed;

public interface AvailabilityProvider {
    boolean isAvailable ();
}
