package unnamed;

/**
 * An event loop bound to the thread passed in. getThread always returns that thread.
 */
public final class CurrentThreadLoop extends EventLoopBase {
    public final Thread thread;

    public CurrentThreadLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
