/*
 * The bottom navigation bar: a full-width row in containerColor whose items (a row content
 * lambda) share the width, padded by the insets given.
 */
package unnamed;

import kotlin.Unit;

public final class BottomBars {
    private BottomBars() {
    }

    public static void bar(Modifier modifier, long containerColor, long contentColor, ContentPadding insets, Object content,
            Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier2 chain = Backgrounds.background(containerColor, ModifierChain.fillMaxWidth(base))
                .then(ModifierChain.paddingSides(Modifier.Companion, insets.start + 8f, insets.top + 8f, insets.end + 8f, insets.bottom + 8f));
        RowContent scope = new RowContent((Density) composer.consume(Locals.density));
        PanelKit.row(composer, chain, 8f, c -> {
            ComposableLambdas.call(content, scope, c, 0);
            return Unit.INSTANCE;
        });
    }
}
