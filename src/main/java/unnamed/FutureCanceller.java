/*
 * A listener that cancels target when it runs (a future already done keeps its outcome). kind
 * names the use.
 */
package unnamed;

public final class FutureCanceller implements Runnable {
    public final int kind;
    public final v1 target;

    public FutureCanceller(int kind, v1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.cancel();
    }
}
