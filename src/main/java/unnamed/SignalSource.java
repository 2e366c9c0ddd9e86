/*
 * The source a SignalTask is over; no file calls a member of it.
 */
package unnamed;

public interface SignalSource {
}
