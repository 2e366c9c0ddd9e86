/*
 * A notice inside a screen: its content (a column content lambda, given a ColumnScope) stacked in a
 * column on the theme's background colour, with 8 dp rounded corners and an outline, so it stands
 * apart from the surface around it. b is show under the name the About dialog calls it by.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogHost {
    private AlertDialogHost() {
    }

    public static void show(Modifier modifier, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1370523462);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeKey.LocalTheme);
        Modifier2 chain = base.then(new BackgroundElement(theme.background, new CornerShape(8f)))
                .then(new BorderElement(1f, Dividers.OUTLINE_VARIANT, new CornerShape(8f)));
        ColumnScope columnScope = new ColumnScope((Density) composer.consume(Locals.density));
        UiLayout.layout(composer, Columns.columnPolicy(Spacing.DEFAULT, composer, 0), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    ComposableLambdas.call(content, columnScope, c, 0);
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            show(modifier, content, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }

    public static void b(Modifier modifier, Object content, Composer composer, int changed) {
        show(modifier, content, composer, changed);
    }
}
