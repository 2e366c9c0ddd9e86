/*
 * The composer under its short name (its short member names live in Composer, since some callers
 * use them on a Composer). This is the class a composition makes, so one composer passes as
 * Composer, UiComposer, ComposerState, GroupComposer and jj1 alike.
 */
package unnamed;

public final class jj1 extends GroupComposer {
    public jj1(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }
}
