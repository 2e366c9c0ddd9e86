/*
 * The value-change callback of a text field or picker: writes the new value into the state the
 * field shows, so the next composition shows it.
 */
package unnamed;

public final class TextStateSetter implements mh1 {
    public final MutableFlag state;
    public final int kind;

    public TextStateSetter(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
