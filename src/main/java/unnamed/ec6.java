/*
 * Makes state values under a short name: c(value) is a new state holding value.
 */
package unnamed;

public final class ec6 {
    private ec6() {
    }

    public static ok3 c(Object value) {
        return MutableState.mutableStateOf(value);
    }
}
