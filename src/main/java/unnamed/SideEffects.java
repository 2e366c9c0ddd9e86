/*
 * Effects under the name some composables register side effects and disposable effects by.
 */
package unnamed;

public class SideEffects extends Effects {
    protected SideEffects() {
    }

    /** Runs action after every pass that reaches this call. */
    public static void register(Object action, Composer composer) {
        sideEffect(action, composer);
    }
}
