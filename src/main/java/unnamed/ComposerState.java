/*
 * The composer under the name some settings composables take it as. The same composer as
 * Composer and UiComposer.
 */
package unnamed;

public class ComposerState extends UiComposer {
    public ComposerState(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }
}
