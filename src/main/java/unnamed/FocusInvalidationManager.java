/*
 * The focus invalidation manager (the copy's FocusInvalidationManager): the focus targets (c) and
 * focus event nodes (d) that changed since the last pass, and whether a pass is scheduled (e).
 * ActionDispatcher kind 6 is the pass: it hands the focus owner's (a) current state to the event
 * nodes and empties both sets.
 */
package unnamed;

public final class FocusInvalidationManager {
    public final FocusOwner a;
    public final OpenHashSet c = new OpenHashSet();
    public final OpenHashSet d = new OpenHashSet();
    public boolean e;

    public FocusInvalidationManager(FocusOwner owner) {
        this.a = owner;
    }
}
