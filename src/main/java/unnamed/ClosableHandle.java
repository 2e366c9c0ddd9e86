/*
 * Something that holds a resource open until close is called (EventChannel: a home-system event
 * source with its event flow).
 */
package unnamed;

public interface ClosableHandle extends AutoCloseable {
    @Override
    void close();
}
