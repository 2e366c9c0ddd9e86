/*
 * Runs ScreenPanelsKt.InputField again with the arguments it was last called with, when its
 * restart scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InputFieldRestarter implements ph1 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    /**
     * The flags the last InputField call received; they are reused on every restart.
     */
    public final int changed;

    public InputFieldRestarter(String value, Function1 onValueChange, String label, boolean enabled, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The field is redrawn with the stored arguments, and bit 1 is set on the stored flags
        // before ChangedFlags.update, as the other restarters here do.
        ScreenPanelsKt.InputField(value, onValueChange, label, enabled, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
