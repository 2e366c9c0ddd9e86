/*
 * The composer under its short name (its short member names live in Composer, since some callers
 * use them on a Composer). This is the class a composition makes, so one composer passes as
 * Composer, UiComposer, ComposerState, GroupComposer and jj1 alike. M is its change-list writer,
 * G the reader of groups in use (null: its own), o the node counts overridden for moved groups and
 * v the provider updates pending; the method G recomposes after content moved between
 * compositions (StateMachineContinuation case 4 swaps these around that call).
 */
package unnamed;

public final class jj1 extends GroupComposer {
    public jj1(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }

    public final md0 M = new md0();
    public w65 G;
    public int[] o;
    public q73 v;

    /**
     * Recomposes after content moved from composition from to composition to: each one given
     * recomposes its invalid scopes; with neither given, this composer recomposes its own.
     */
    public final void G(jj1 from, jj1 to) {
        if (from == null && to == null) {
            recompose();
            return;
        }
        if (from != null) {
            from.recompose();
        }
        if (to != null) {
            to.recompose();
        }
    }
}
