/*
 * An observable int state (the bottom inset of BottomInsetLayout, the axes of ZoomController, the
 * cache of HomeStateHolder). It keeps its value in a MutableState, so a read during composition
 * subscribes the reading scope and a write of a different value recomposes it.
 */
package unnamed;

public final class InsetState {
    public final MutableState state;

    public InsetState(int value) {
        this.state = new MutableState(Integer.valueOf(value));
    }

    public int getValue() {
        return ((Integer) this.state.getValue()).intValue();
    }

    public void setValue(int value) {
        this.state.setValue(Integer.valueOf(value));
    }

    /** The same write as setValue, under the name ZoomController calls. */
    public void set(int value) {
        setValue(value);
    }
}
