/*
 * Extends EventSource with a single dispatch method that receives an Event.
 */
package unnamed;

public interface EventListener extends EventSource {

    void dispatch(Event event);
}
