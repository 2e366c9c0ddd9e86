/*
 * The holder of a static provided value (Compose's StaticValueHolder): the value itself, replaced
 * by a new holder when it changes.
 */
package unnamed;

public final class StaticValueHolder implements lz5 {
    public final Object a;

    public StaticValueHolder(Object value) {
        this.a = value;
    }

    @Override
    public Object value() {
        return a;
    }
}
