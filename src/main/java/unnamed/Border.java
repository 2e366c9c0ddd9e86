/*
 * Spacing (children from the start, a fixed gap between them) under the name the watch settings
 * column builds it by.
 */
package unnamed;

public final class Border extends Spacing {
    public Border(float space, Object alignment) {
        super(space, alignment);
    }
}
