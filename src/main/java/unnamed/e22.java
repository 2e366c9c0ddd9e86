/*
 * The interaction that ends an earlier one (a focus lost, a hover left): the interaction it ends.
 */
package unnamed;

public final class e22 {
    public final Object start;

    public e22(Object start) {
        this.start = start;
    }
}
