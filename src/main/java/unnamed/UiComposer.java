/*
 * The composer under the name the UI-side composables cast their composer argument to. It is the
 * same composer: every member is Composer's.
 */
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        super(applier, recomposer, parentLocals);
    }
}
