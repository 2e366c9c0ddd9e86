/*
 * The receiver column content lambdas get: the density of the host the column is composed in.
 */
package unnamed;

public final class ColumnScope implements r90, ColumnBlock, vk2 {
    public final Density density;

    public ColumnScope(Density density) {
        this.density = density;
    }
}
