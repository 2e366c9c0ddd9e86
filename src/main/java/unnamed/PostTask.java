/*
 * Work posted to a view's thread. Kind 9 (the one kind posted): a DeferredAttach (first) starts
 * observing a lifecycle (second) on the view's looper thread.
 */
package unnamed;

public final class PostTask implements Runnable {
    public final int kind;
    private final Object first;
    private final Object second;

    public PostTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        DeferredAttach attach = (DeferredAttach) first;
        LifecycleRegistry lifecycle = (LifecycleRegistry) second;
        if (attach.observer == null) {
            attach.observer = lifecycle;
            lifecycle.addObserver(attach);
        }
    }
}
