/*
 * A two-argument callback that draws ScreenContentKt.Content using the stored host, theme, tag and
 * enabled flag.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenInvoker implements ph1 {

    public final Modifier host;
    public final ThemeColors theme;
    public final boolean enabled;
    public final String tag;
    public final int flags;

    public ScreenInvoker(Modifier host, ThemeColors theme, String tag, boolean enabled, int flags) {
        super();

        this.host = host;
        this.theme = theme;
        this.enabled = enabled;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        jj1 composer = (jj1) o;
        ((Integer) o2).getClass();
        // Bit 0 is always set on the stored flags before ChangedFlags.update converts them. The second argument
        // is only cast to Integer and is otherwise ignored.
        int flags = ChangedFlags.update(this.flags | 0x1);
        ScreenContentKt.Content(this.host, this.theme, this.tag, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
