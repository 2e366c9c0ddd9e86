/*
 * WithInsets: lays its content out in a box that leaves the bottom inset free (a pixel length,
 * turned into dp with the screen density), so the content stays clear of a cutout or a fold at the
 * bottom edge. MainActivity's content reads the inset from its BottomInsetLayout; a new inset
 * recomposes that content and so lays this box out again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static void WithInsets(int bottomInset, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1417263514);
        Density density = (Density) composer.consume(Locals.density);
        float bottom = bottomInset / density.getDensity();
        Modifier2 modifier = ModifierChain.fillSize.then(new PaddingValuesImpl(0.0f, 0.0f, 0.0f, bottom));
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.topStart, false), modifier, content);
        SkippableUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
                WithInsets(bottomInset, content, (Composer) again, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
