/*
 * Spacing (children from the start, a fixed gap between them) under the short name panels build
 * it by.
 */
package unnamed;

public final class im extends Spacing {
    public im(float space, Object alignment) {
        super(space, alignment);
    }
}
