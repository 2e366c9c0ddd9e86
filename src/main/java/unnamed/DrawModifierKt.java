/*
 * State creation under the name content lambdas call it by: mutableStateOf makes the composition's
 * observable state (StateFactory.mutableStateOf), compared with equals. rememberMutableFlag keeps
 * the latest value a composable was given in a remembered DisplayContent, updated after each pass.
 */
package unnamed;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    /** mutableStateOf under the name the review card calls it by. */
    public static ok3 mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static ok3 mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static DisplayContent rememberMutableFlag(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new DisplayContent(value);
            composer.updateRememberedValue(remembered);
        }
        DisplayContent content = (DisplayContent) remembered;
        composer.runAfterPass(() -> content.update(value));
        return content;
    }
}
