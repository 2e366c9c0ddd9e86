/*
 * A state holding a float, under the copy's names: f reads it and g writes it, with the runtime's
 * state underneath, so a composable that read it recomposes when g changes it.
 */
package unnamed;

public final class lk3 extends MutableState {
    public lk3(float value) {
        super(Float.valueOf(value));
    }

    public float f() {
        return ((Float) getValue()).floatValue();
    }

    public void g(float value) {
        setValue(Float.valueOf(value));
    }
}
