/*
 * The interactions going on with a component (a press, a drag) that its parts report and others
 * watch; isInteracting tells whether any is under way.
 */
package unnamed;

import java.util.ArrayList;

public final class InteractionTracker implements ContainerInteraction {
    private final ArrayList<Object> interactions = new ArrayList<>();

    public void start(Object interaction) {
        interactions.add(interaction);
    }

    public void end(Object interaction) {
        interactions.remove(interaction);
    }

    public boolean isInteracting() {
        return !interactions.isEmpty();
    }
}
