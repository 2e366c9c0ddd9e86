/*
 * Runs when a call's future is done (mode 0 an inference, 1 a tokenization): a future that was
 * cancelled cancels the call on the service too.
 */
package unnamed;

public final class oy6 implements Runnable {
    public final uu6 call;
    public final int mode;

    public oy6(uu6 call, int mode) {
        this.call = call;
        this.mode = mode;
    }

    @Override
    public void run() {
        v1 done = call.future;
        if (done != null && done.isCancelled()) {
            call.cancel();
        }
    }
}
