/*
 * Two-argument callback that receives a composer and a boxed Integer and renders with the captured
 * name, config, source and handler. A mode of 0 calls RowScopeLabel.renderPrimary, and any other
 * mode calls renderSecondary. It returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable callback that renders a row label in one of two variants.
 */
public final class ContinuationFunction implements ph1 {
    public final int mode;
    public final String name;
    public final Modifier config;
    public final TextStyle source;
    public final Action handler;

    /**
     * The flags argument is accepted but not stored or used.
     */
    public ContinuationFunction(String name, Modifier config, TextStyle source, Action handler, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.config = config;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                jj1 composer = (jj1) obj;
                ((Integer) obj2).getClass();
                // The second argument is only null-checked. The value passed last to the renderer
                // always comes from ChangedFlags.update(1), whatever was passed in.
                int d = ChangedFlags.update(1);
                RowScopeLabel.renderPrimary(name, config, source, handler, composer, d);
                return unit;
            }
            default: {
                jj1 composer2 = (jj1) obj;
                ((Integer) obj2).getClass();
                int d2 = ChangedFlags.update(1);
                RowScopeLabel.renderSecondary(name, config, source, handler, composer2, d2);
                return unit;
            }
        }
    }
}
