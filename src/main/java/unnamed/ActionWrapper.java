/*
 * A function of no arguments over a provider and a state. Kind 26, the only kind built, is the
 * centre of a selection's magnifier: the drag position the provider gives (a PackedOffset), or
 * Unspecified, which hides the magnifier, while there is no drag or while the magnifier's size (a
 * PackedSize in the state) is not known yet.
 */
package unnamed;

public final class ActionWrapper implements Action {
    public final int kind;
    public final Provider provider;
    public final MutableFlag size;

    public ActionWrapper(int kind, Provider provider, MutableFlag size) {
        this.kind = kind;
        this.provider = provider;
        this.size = size;
    }

    @Override
    public Object getResult() {
        Object position = this.provider.get();
        Object known = this.size.getValue();
        if (position == null || !(known instanceof PackedSize) || ((PackedSize) known).packed == 0L) {
            return new PackedOffset(SizeValues.UNSPECIFIED);
        }
        return position;
    }
}
