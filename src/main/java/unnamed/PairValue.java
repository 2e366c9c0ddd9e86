/*
 * A value tree node made of a first node and the list of nodes that follow it.
 */
package unnamed;

import java.util.ArrayList;

public final class PairValue implements ElementValue {
    public final Event first;
    public final ArrayList<Event> rest;

    public PairValue(Event first, ArrayList<Event> rest) {
        this.first = first;
        this.rest = rest;
    }
}
