/*
 * Holds a timestamp, an empty insertion-ordered entries map and a SessionHandle made from the
 * flow's root node with this object as its owner; getProducer returns that one handle.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SessionState implements ProducerOwner {
    public final long timestamp;
    public final LinkedHashMap entries;
    public final SessionHandle session;

    public SessionState(OwnerView flow, long timestamp) {
        this.timestamp = timestamp;
        this.entries = new LinkedHashMap();
        LayoutNode rootNode = flow.root;
        this.session = new SessionHandle(6, rootNode, this);
    }

    @Override
    public final ResultProducer getProducer() {
        return this.session;
    }
}
