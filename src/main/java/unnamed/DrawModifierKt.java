/*
 * State creation under the name content lambdas call it by: mutableStateOf makes the composition's
 * observable state (StateFactory.mutableStateOf), compared with equals.
 */
package unnamed;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ok3 mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
