/*
 * The flow row composable: its children (a row content lambda) laid out by FlowRowPolicy. The mask
 * has bit 1 for a default modifier, bit 2 for a default horizontal arrangement and bit 4 for a
 * default vertical one (no gaps). Item alignment, the item and line limits are not supported and
 * are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    public static void flowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
                               Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content,
                               Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1098475987);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        Arrangement horizontal = (defaults & 2) != 0 || horizontalArrangement == null ? Spacing.DEFAULT : horizontalArrangement;
        Arrangement vertical = (defaults & 4) != 0 || verticalArrangement == null ? Spacing.DEFAULT : verticalArrangement;
        RowContent rowScope = new RowContent((Density) composer.consume(Locals.density));
        UiLayout.layout(composer, new FlowRowPolicy(horizontal, vertical), base,
                (Function2<Object, Object, Object>) (c, i) -> {
                    ComposableLambdas.call(content, rowScope, c, 0);
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                    (Composer) again, changed | 1, defaults);
            return Unit.INSTANCE;
        };
    }
}
