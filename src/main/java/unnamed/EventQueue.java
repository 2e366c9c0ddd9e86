/*
 * A first-in first-out queue of pending events or tasks, growing from the given capacity.
 */
package unnamed;

import java.util.ArrayDeque;

public class EventQueue extends ArrayDeque<Object> {
    public EventQueue(int capacity) {
        super(capacity);
    }
}
