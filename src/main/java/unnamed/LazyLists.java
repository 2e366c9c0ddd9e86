/*
 * The list composable, in its plain form: every item is composed (none is skipped for being off
 * screen) into a column that scrolls vertically with the list state, arranged by the vertical
 * arrangement and padded inside by the content padding. content (a function of the
 * LazyListScope) says which items there are. Each item runs in a group keyed by its key (or its
 * place), so its remembered values stay with it. The defaults mask has a bit per parameter left at
 * its default: bit 1 modifier, bit 2 state (a list state of its own), bit 4 content padding (none),
 * bit 16 arrangement (top). Reverse layout, horizontal alignment, fling behaviour and turning
 * scrolling off are not supported and are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyLists {
    private LazyLists() {
    }

    public static void column(int changed, int defaults, Object reverseLayout, Object horizontalAlignment,
                              Arrangement verticalArrangement, Object flingBehavior, Object content, Composer composer,
                              ListState state, Modifier modifier, ContentPadding padding, boolean userScrollEnabled) {
        composer.startRestartGroup(-740714857);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        ListState listState = state;
        if ((defaults & 2) != 0 || listState == null) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                remembered = new ListState();
                composer.updateRememberedValue(remembered);
            }
            listState = (ListState) remembered;
        }
        ContentPadding inside = (defaults & 4) != 0 || padding == null ? new ContentPadding(0f, 0f, 0f, 0f) : padding;
        Arrangement arrangement = (defaults & 16) != 0 || verticalArrangement == null ? Spacing.DEFAULT : verticalArrangement;
        LazyListScope scope = new LazyListScope();
        ComposableLambdas.call(content, scope);
        ListItemScope itemScope = new ListItemScope(listState);
        Modifier2 chain = LayoutModifiers.createOrientedLayout(base, listState.position, true)
                .then(new PaddingValuesImpl(inside.start, inside.top, inside.end, inside.bottom));
        UiLayout.layout(composer, Columns.columnPolicy(arrangement, composer, 0), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    Composer inner = (Composer) c;
                    for (int n = 0; n < scope.entries.size(); n++) {
                        LazyListScope.Entry entry = scope.entries.get(n);
                        inner.startReplaceGroup(entry.key != null ? entry.key.hashCode() : n);
                        if (entry.index < 0) {
                            ComposableLambdas.call(entry.content, itemScope, inner, 0);
                        } else {
                            ComposableLambdas.call(entry.content, itemScope, Integer.valueOf(entry.index), inner, 0);
                        }
                        inner.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                });
        SkippableUpdater restart = composer.endRestartGroup();
        restart.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            column(changed | 1, defaults, reverseLayout, horizontalAlignment, verticalArrangement, flingBehavior, content,
                    (Composer) again, state, modifier, padding, userScrollEnabled);
            return Unit.INSTANCE;
        };
    }
}
