/*
 * The composer under its short name, with the short member names its callers use. This is the
 * class a composition makes, so one composer passes as Composer, UiComposer, ComposerState,
 * GroupComposer and jj1 alike.
 */
package unnamed;

public final class jj1 extends GroupComposer {
    public jj1(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }

    /** rememberedValue. */
    public final Object P() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    /** shouldExecute. */
    public final boolean S(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** skipToGroupEnd. */
    public final void V() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public final void a0(int key) {
        startReplaceGroup(key);
    }

    /** startRestartGroup. */
    public final void b0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup. */
    public final SkippableUpdater t() {
        return endRestartGroup();
    }

    /** Closes a node group when isNode is true, else a plain group. */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** changed for an int. */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changed for a long. */
    public final boolean e(long value) {
        return changed(value);
    }

    /** changed for an object, by equals. */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed for a boolean. */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** startNode. */
    public final void d0() {
        startNode();
    }

    /** createNode. */
    public final void k(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public final void m0() {
        useNode();
    }

    /** currentCompositionLocalScope. */
    public final hn3 l() {
        return currentCompositionLocalScope();
    }
}
