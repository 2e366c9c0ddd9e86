/*
 * Gives counters their ids: register adds an event to a CounterTable and returns its id, the
 * position it was added at (the first event is 0, the next 1).
 */
package unnamed;

public final class CounterIds {
    private CounterIds() {
    }

    public static int register(CounterTable table, InferenceEvent event) {
        table.events.add(event);
        return table.events.size() - 1;
    }
}
