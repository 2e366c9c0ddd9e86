/*
 * A spec: its flags and the source it was made from (a SpecProvider or a SpecSource, see
 * SpecDefaults). ModuleSupplier's Spec constructor makes the kind 12 supplier (the kotlin.Unit
 * descriptor) whatever spec it is given.
 */
package unnamed;

public final class Spec {
    public final int flags;
    public final Object source;

    public Spec() {
        this(0, null);
    }

    public Spec(int flags, Object source) {
        this.flags = flags;
        this.source = source;
    }
}
