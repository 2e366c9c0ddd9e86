/*
 * An observer of the layout nodes of one owner: the ids it follows (tracker) and the callback told
 * when a followed node gets or loses an id (transformer).
 */
package unnamed;

public final class OwnerHooks {
    public final OwnerView owner;
    public final Transformer transformer;
    public final Tracker tracker;

    public OwnerHooks(OwnerView owner, Transformer transformer, Tracker tracker) {
        this.owner = owner;
        this.transformer = transformer;
        this.tracker = tracker;
    }
}
