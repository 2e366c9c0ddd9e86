/*
 * Makes state values: mutableStateOf is a new state holding a value, compared with equals.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static ok3 mutableStateOf(Object value) {
        return MutableState.mutableStateOf(value);
    }

    /** The same as mutableStateOf, under the name the selection magnifier calls. */
    public static ok3 create(Object value) {
        return MutableState.mutableStateOf(value);
    }
}
