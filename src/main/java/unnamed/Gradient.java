/*
 * Spacing (children from the start, a fixed gap between them) under the name some screens build it
 * by.
 */
package unnamed;

public final class Gradient extends Spacing {
    public Gradient(float space, Object alignment) {
        super(space, alignment);
    }
}
