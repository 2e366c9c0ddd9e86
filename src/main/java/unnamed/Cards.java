/*
 * The card: a surface-coloured box with 12 dp rounded corners whose content (a column content
 * lambda, given a ColumnScope) is stacked in a column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Cards {
    private Cards() {
    }

    /**
     * A null modifier falls back to Modifier.Companion, but the restart block below passes the
     * original argument, so each rerun makes the same choice.
     */
    public static void card(Modifier modifier, Object content, Composer composer, int changed) {
        composer.startRestartGroup(1179383035);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeKey.LocalTheme);
        // The background and the 1 dp border use equal 12 dp corner shapes, so the fill and the
        // outline follow the same rounded edge.
        Modifier2 chain = base.then(new BackgroundElement(theme.surface, new CornerShape(12f)))
                .then(new BorderElement(1f, Dividers.OUTLINE_VARIANT, new CornerShape(12f)));
        // The scope takes the density current at this composition and is handed to content each
        // time the column lays out.
        ColumnScope columnScope = new ColumnScope((Density) composer.consume(Locals.density));
        UiLayout.layout(composer, Columns.columnPolicy(Spacing.DEFAULT, composer, 0), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    ComposableLambdas.call(content, columnScope, c, 0);
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        // Recomposition reruns card with the same modifier and content, setting bit 1 of changed.
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            card(modifier, content, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
