/*
 * Tells the nodes that were placed anew where they now are (Compose's OnPositionedDispatcher):
 * pendingCallback is the posted dispatch still to run, dispatch calls each waiting listener once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PositionDispatcher {
    public Object pendingCallback;
    public final List<Runnable> waiting = new ArrayList<>();

    public void dispatch() {
        List<Runnable> listeners = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
