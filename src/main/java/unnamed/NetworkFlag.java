/*
 * Device conditions an upload can wait for: an unmetered network, and the device being idle.
 */
package unnamed;

public enum NetworkFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE
}
