/*
 * Lists the availability states, covering ready, downloadable, downloading and two failure states.
 */
package unnamed;

public enum AvailabilityStatus {
    UNKNOWN,
    READY,
    DOWNLOADABLE,
    DOWNLOADING,
    UNSUPPORTED,
    UNAVAILABLE;
}
