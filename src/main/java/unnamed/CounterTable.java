/*
 * The table an InferenceCounters set registers its events in: events holds them in the order
 * registered, so an event's id is its position (see CounterIds.register). Made with the number of
 * events it expects to hold.
 */
package unnamed;

import java.util.ArrayList;

public final class CounterTable {
    public final ArrayList<InferenceEvent> events;

    public CounterTable(int capacity) {
        this.events = new ArrayList<>(capacity);
    }
}
