/*
 * An int held in a composition state: value reads it (so a composable that reads it recomposes
 * when it changes) and set writes it.
 */
package unnamed;

public final class IntCell {
    private final MutableState state;

    public IntCell(int value) {
        this.state = new MutableState(Integer.valueOf(value));
    }

    public int value() {
        return ((Integer) this.state.getValue()).intValue();
    }

    public void set(int value) {
        this.state.setValue(Integer.valueOf(value));
    }
}
