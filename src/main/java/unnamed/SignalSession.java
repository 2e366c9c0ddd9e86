/*
 * The session a SignalOwner holds; SignalTaskCallback only calls it: eventHandlerSkip makes the
 * session pass over its event handler.
 */
package unnamed;

public interface SignalSession {
    void eventHandlerSkip();
}
