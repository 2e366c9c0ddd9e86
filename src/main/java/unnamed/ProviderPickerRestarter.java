/*
 * Runs ScreenPanelsKt.ProviderPicker again with the arguments and defaults mask it was last
 * called with, when its restart scope is invalidated.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Captures one ProviderPicker call's arguments in final fields, so invoke can repeat that call on
 * whatever composer the restart supplies; invoke ignores its second argument.
 */
public final class ProviderPickerRestarter implements ph1 {
    public final String label;
    public final String value;
    public final List options;
    public final boolean enabled;
    public final Function1 onSelect;
    /**
     * The changed bits of the captured call; defaults is that call's defaults mask, which is
     * passed back unchanged.
     */
    public final int changed;
    public final int defaults;

    public ProviderPickerRestarter(String label, String value, List options, boolean enabled, Function1 onSelect, int changed,
            int defaults) {
        this.label = label;
        this.value = value;
        this.options = options;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the saved changed flags is set before ChangedFlags.update handles
        // them.
        ScreenPanelsKt.ProviderPicker(label, value, options, enabled, onSelect, (Composer) composer, ChangedFlags.update(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}
