/*
 * The composer under the name the settings content lambdas cast their composer argument to. The
 * same composer as Composer, UiComposer and ComposerState.
 */
package unnamed;

public class GroupComposer extends ComposerState {
    public GroupComposer(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }
}
