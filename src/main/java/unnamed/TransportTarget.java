/*
 * Where an EncodedTransport sends its events (a backend and its priority).
 */
package unnamed;

public interface TransportTarget {
}
