/*
 * A lifecycle that observers join and leave; LifecycleTracker is the one that keeps the state and
 * sends the events.
 */
package unnamed;

public abstract class LifecycleRegistry {
    public abstract void addObserver(ReadingSink observer);

    public abstract void removeObserver(ReadingSink observer);
}
