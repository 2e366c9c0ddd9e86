/*
 * An event a SignalTask is told of; no file calls a member of it.
 */
package unnamed;

public interface SignalEvent {
}
