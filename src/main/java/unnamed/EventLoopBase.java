/*
 * An event loop that belongs to one thread (getThread), the thread that processes its queue.
 */
package unnamed;

public abstract class EventLoopBase extends EventLoop {
    public abstract Thread getThread();

    @Override
    public String toString() {
        return "EventLoop[" + getThread().getName() + "]";
    }
}
