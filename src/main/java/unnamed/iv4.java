/*
 * A restart block: kind 5 composes PreviewSingletons.Content again for the same dialog entry, with
 * the changed flags it was first called with.
 */
package unnamed;

public final class iv4 implements ph1 {
    public final Object owner;
    public final Object entry;
    public final int changed;
    public final int kind;

    public iv4(Object owner, Object entry, int changed, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((PreviewSingletons) owner).Content((gs4) entry, (jj1) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
