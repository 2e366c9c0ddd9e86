/*
 * The semantics of a content list (Compose's lazyLayoutSemantics): the number of items it has
 * (CollectionInfo) and, while scrolling is enabled, the action that scrolls it by a distance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Containers {
    private Containers() {
    }

    public static Modifier2 create(Modifier modifier, rk5 itemProvider, ContentCallbacks callbacks,
                                   Orientation orientation, boolean enabled) {
        return Semantics.semantics(modifier, false, (Function1<Object, Object>) s -> {
            SemanticsScope scope = (SemanticsScope) s;
            ContentLambda.Items items = (ContentLambda.Items) itemProvider.get();
            scope.set("CollectionInfo", items.scope.entries.size());
            scope.set("Orientation", orientation);
            if (enabled) {
                scope.set("ScrollBy", (Function1<Object, Object>) d -> callbacks.scrollBy(((Number) d).floatValue()));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
