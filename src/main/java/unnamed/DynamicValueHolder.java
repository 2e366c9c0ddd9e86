/*
 * The holder of a dynamic provided value (Compose's DynamicValueHolder): the value lives in a
 * state, so a new value is written into it and its readers recompose.
 */
package unnamed;

public final class DynamicValueHolder implements lz5 {
    public final ok3 a;

    public DynamicValueHolder(ok3 state) {
        this.a = state;
    }

    @Override
    public Object value() {
        return a.getValue();
    }
}
