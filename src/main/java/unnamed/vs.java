/*
 * The event loop of one thread, made for the thread that first asks ThreadLocalRegistry for its
 * loop; tasks dispatched to it wait in its queue until that thread processes them.
 */
package unnamed;

public final class vs extends EventLoop {
    public final Thread thread;

    public vs(Thread thread) {
        this.thread = thread;
    }

    @Override
    public String toString() {
        return "EventLoop[" + thread.getName() + "]";
    }
}
