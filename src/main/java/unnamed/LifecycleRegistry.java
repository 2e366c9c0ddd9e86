/*
 * A lifecycle that observers join and leave, and whose current state anyone may read;
 * LifecycleTracker is the one that moves the state and sends the events.
 */
package unnamed;

public abstract class LifecycleRegistry {
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    public abstract void addObserver(ReadingSink observer);

    public abstract void removeObserver(ReadingSink observer);

    /** addObserver under the name the renamed files call. */
    public final void a(ReadingSink observer) {
        addObserver(observer);
    }

    /** removeObserver under the name the renamed files call (LifecycleAttachment). */
    public final void f(ReadingSink observer) {
        removeObserver(observer);
    }
}
