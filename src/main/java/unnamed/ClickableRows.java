/*
 * The clickable row composable: a full-width row on the container colour, 16 dp in from the sides
 * and 12 dp from top and bottom, holding the icon and then its label 12 dp apart in the content
 * colour; a tap anywhere on it runs onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickableRows {
    private ClickableRows() {
    }

    public static void show(Action onClick, Modifier modifier, RowIcon icon, RowColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-1593124470);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier2 chain = base.then(ModifierChain.fillWidth)
                .then(new BackgroundElement(colors.container, new CornerShape(0f)))
                .then(new ClickableElement(true, onClick))
                .then(new PaddingValuesImpl(16f, 12f, 16f, 12f));
        Function2<Object, Object, Object> row = (rowComposer, ignored) -> {
            UiLayout.layout((Composer) rowComposer, new RowPolicy(new Spacing(12f, null), Alignments.centerVertically), Modifier.Companion,
                    (Function2<Object, Object, Object>) (c, i) -> {
                        IconView.show(icon.image, null, 0L, (Composer) c, 0, 4);
                        ButtonText.Text(icon.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        };
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.topStart, false), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    LocalProviders.provide(Locals.contentColor.provides(colors.content), row, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            show(onClick, modifier, icon, colors, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
