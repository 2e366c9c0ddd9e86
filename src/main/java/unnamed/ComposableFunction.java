/*
 * Captures every argument of one IconButtons.render call (an outlined icon button: onClick, modifier,
 * enabled, shape, colours, border, interaction source, content) so the call can be replayed later with a
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableFunction implements TwoArgFunction {
    public final Action content;

    public final Modifier2 scope;

    public final boolean skippable;

    public final Shape compositionLocals;

    public final ColorPalette applier;

    public final BorderStroke slotTable;

    public final Object parent;

    public final ph1 observers;

    public final int changed;

    public final int changedFlags;

    public ComposableFunction(Action action, Modifier2 modifier, boolean skippable, Shape compositionLocals, ColorPalette applierFactory, BorderStroke borderStroke, Object key, ph1 contentLambda, int changed, int changedFlags) {
        this.content = action;
        this.scope = modifier;
        this.skippable = skippable;
        this.compositionLocals = compositionLocals;
        this.applier = applierFactory;
        this.slotTable = borderStroke;
        this.parent = key;
        this.observers = contentLambda;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument is used, cast to Composer; the second is ignored. changed has bit 0
     * set and goes through ChangedFlags.update, while changedFlags is passed on
     * unchanged. The other fields are passed to render in their constructor order. Returns
     * Unit.INSTANCE whatever render does.
     */
    @Override
    public final Object invoke(Object composer, Object skipping) {
        Composer composer2 = (Composer) composer;
        IconButtons.render(this.content, this.scope, this.skippable, this.compositionLocals, this.applier, this.slotTable, this.parent, this.observers, composer2, ChangedFlags.update(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
