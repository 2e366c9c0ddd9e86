/*
 * Spacing (children from the start, a fixed gap between them) under the name flow layouts build
 * it by.
 */
package unnamed;

public final class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
