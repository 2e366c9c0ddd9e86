/*
 * Captures every argument of one IconButtons.render call so the call can be replayed later with a
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableFunction implements TwoArgFunction {
    public final Action content;

    public final Modifier2 scope;

    public final boolean skippable;

    public final CompositionLocals compositionLocals;

    public final ApplierFactory applier;

    public final BorderStroke slotTable;

    public final Key parent;

    public final ContentLambda observers;

    public final int changed;

    public final int changedFlags;

    public ComposableFunction(Action action, Modifier2 modifier, boolean skippable, CompositionLocals compositionLocals, ApplierFactory applierFactory, BorderStroke borderStroke, Key key, ContentLambda contentLambda, int changed, int changedFlags) {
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
     * set and goes through ComposerUtils.updateChangedFlags, while changedFlags is passed on
     * unchanged. The other fields are passed to render in their constructor order. Returns
     * Unit.INSTANCE whatever render does.
     */
    @Override
    public final Object invoke(Object composer, Object skipping) {
        Composer composer2 = (Composer) composer;
        IconButtons.render(this.content, this.scope, this.skippable, this.compositionLocals, this.applier, this.slotTable, this.parent, this.observers, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
