/*
 * An item made from a builder (ActionRunner kind 25), which it keeps.
 */
package unnamed;

public final class BuiltItem {
    public final Object builder;

    public BuiltItem(Object builder) {
        this.builder = builder;
    }
}
