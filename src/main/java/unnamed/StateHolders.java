/*
 * Makes state values under the name some Kotlin callers use: create is a new state holding value.
 */
package unnamed;

public final class StateHolders {
    private StateHolders() {
    }

    public static ok3 create(Object value) {
        return MutableState.mutableStateOf(value);
    }
}
