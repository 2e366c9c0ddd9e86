/*
 * An event ordered oldest first by its time (SortComparator kind 20).
 */
package unnamed;

public final class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
