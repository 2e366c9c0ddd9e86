/*
 * What the local-model service does once it has been idle: posted on the main thread when its last
 * request is answered (and run at once by onDestroy while requests are still active), kind 1 asks
 * the runtime to collect the garbage the finished conversations left, so an idle service holds
 * only its loaded engine.
 */
package unnamed;

public final class IdleTimeoutTask implements Runnable {
    // Kind 1 is the only kind built.
    public final int kind;

    public IdleTimeoutTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Runtime.getRuntime().gc();
    }
}
