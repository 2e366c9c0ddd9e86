/*
 * The Markdown viewer: while its state (AnimationHandle) holds no parsed document, it shows
 * loading (content of the viewer's modifier, e.g. the plain text); once parsed, a scrolling list
 * whose item is the document drawn block by block (MarkdownBlocks) in the typography given. The
 * list keeps its place in the Recorder; ScaffoldDefaults gives the space around the document.
 * The other parameters are left null by the viewer's caller and take their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldHost {
    private static final int KEY = 1379164721;

    private ScaffoldHost() {
    }

    public static void show(AnimationHandle state, Object colors, MarkdownTypography typography, Modifier modifier,
                            Object padding, Object dimens, Recorder scroll, Object imageTransformer, Object annotator,
                            Object extendedSpans, Object components, Object animations, ScaffoldDefaults defaults,
                            Object error, ComposableLambda loading, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        float space = defaults == null ? 0f : defaults.padding;
        DisplayState document = state.current();
        MarkdownNode root = document == null ? null : document.root();
        if (root == null) {
            if (loading != null) {
                loading.invoke(ModifierChain.padding(base, space, space, 0), composer, 0);
            }
        } else {
            Function1<Object, Object> items = scope -> {
                ((LazyListScope) scope).item(null, (qh1) (item, c, itemChanged) -> {
                    MarkdownBlocks.render(document.content, root, typography, ModifierChain.fillMaxWidth(Modifier.Companion), (Composer) c);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            LazyLists.column(0, 0, null, null, null, null, items, composer, scroll == null ? null : scroll.list, base,
                    new ContentPadding(space, space, space, space), true);
        }
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            show(state, colors, typography, modifier, padding, dimens, scroll, imageTransformer, annotator, extendedSpans,
                    components, animations, defaults, error, loading, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
