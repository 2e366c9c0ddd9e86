/*
 * The lazy layout of a content list (Compose's LazyLayout): a subcompose layout, kept at the call
 * site, whose measure block is the list's layout. The items are read here too, so a change of
 * the states they are made from runs this call site again, which has the layout measured again.
 * composedKeys is the set in which the layout keeps the keys of the items it composed last.
 */
package unnamed;

import java.util.Set;

public final class RenderHelpers {
    private RenderHelpers() {
    }

    public static void render(rk5 itemProvider, Modifier2 modifier, Set<Object> composedKeys, ContentLayout layout,
                              Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new SubcomposeLayoutState(Defaults.INITIAL);
            composer.updateRememberedValue(remembered);
        }
        SubcomposeLayoutState state = (SubcomposeLayoutState) remembered;
        itemProvider.get();
        if (state.root != null) {
            state.root.invalidate();
        }
        ComposeHelpersKt.renderContent(state, modifier, layout, composer, changed);
    }
}
