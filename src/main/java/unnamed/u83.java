/*
 * The copy's name for a writable state (MutableState): read with getValue, written with setValue,
 * and a write of a new value recomposes every composable that read it. MutableState, and so every
 * state made by mutableStateOf, is one.
 */
package unnamed;

public interface u83 extends MutableValue {
}
