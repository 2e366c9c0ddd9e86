/*
 * rememberUpdated (Compose's rememberUpdatedState): a state kept at the call site whose value is
 * set to the newest argument on every pass, so a block built once reads the latest value.
 */
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableValue rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new MutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }
}
