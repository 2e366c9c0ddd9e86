/*
 * Spacing (children from the start, a fixed gap between them) under the name list screens build it
 * by.
 */
package unnamed;

public final class ListSpacing extends Spacing {
    public ListSpacing(float space, Object alignment) {
        super(space, alignment);
    }
}
