/*
 * Runs ScreenPanelsKt.SwitchRow again with the arguments and defaults mask it was last called
 * with, when its restart scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of one SwitchRow call, including its changed flags and defaults mask.
 * When invoked, it passes the first argument, cast to Composer, as that call's composer and
 * ignores the second. It ORs bit 1 into the saved changed flags before ChangedFlags.update, so a
 * saved 6 goes in as 7. It then returns Unit.
 */
public final class SwitchRowRestarter implements ph1 {
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final String detail;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaults;

    public SwitchRowRestarter(String title, boolean checked, boolean enabled, String detail, Function1 onCheckedChange, int changed,
            int defaults) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.detail = detail;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.SwitchRow(title, checked, enabled, detail, onCheckedChange, (Composer) composer, ChangedFlags.update(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}
