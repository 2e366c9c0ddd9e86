/*
 * A screen's small actions on remembered state, by kind. Kind 25, a memory's details button: the
 * memory (value) becomes the one whose details are shown (target), or, when it already is, none.
 */
package unnamed;

public final class Factory implements Action {
    public final int kind;
    public final Object value;
    public final Object target;
    public final boolean flag;

    public Factory(int kind, Object value, Object target, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object run() {
        if (kind == 25) {
            MutableState shown = (MutableState) target;
            shown.setValue(value.equals(shown.getValue()) ? null : value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
