/*
 * What a listener's registration leaves to be undone when its effect is disposed: running it takes
 * the listener out of the builder. kind tells which registration made it (8: a listener registry).
 */
package unnamed;

public final class StepContinuation implements Runnable {
    public final int kind;
    public final ListenerBuilder builder;

    public StepContinuation(int kind, ListenerBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void run() {
        this.builder.listener = null;
    }
}
