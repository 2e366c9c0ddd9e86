/*
 * Holds the given source and its own InsetState(0) cache, one per holder.
 */
package unnamed;

public final class HomeStateHolder {
    public final s73 source;
    public final InsetState cache;

    public HomeStateHolder(s73 source) {
        this.source = source;
        this.cache = new InsetState(0);
    }
}
