/*
 * The buttons of the memory review tab (kind 1): the first callback accepts the suggestions under
 * review, the second dismisses them.
 */
package unnamed;

/**
 * Draws a pair of buttons in the composition that calls it: a filled "Accept" button that runs
 * onFirst and an outlined "Dismiss" button that runs onSecond, both always enabled. The kind is
 * stored but not read here.
 */
public final class ReviewLambda implements qh1 {
    public final Action onFirst;
    public final Action onSecond;
    public final int kind;

    public ReviewLambda(Action onFirst, Action onSecond, int kind) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller's change bits report nothing new and the composer lets this group be
        // skipped, the buttons from the last composition stay as they are.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Each label is its own composable lambda with a distinct key, so the two buttons keep
        // their groups apart.
        IconButtons.button(onFirst, null, true, null, null, null, ComposableLambdas.create(-1166405129, new MenuItemContent("Accept", 1),
                composer), composer, 0, 0);
        IconButtons.outlinedButton(onSecond, null, true, null, null, null, ComposableLambdas.create(-1166405130,
                new MenuItemContent("Dismiss", 1), composer), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
