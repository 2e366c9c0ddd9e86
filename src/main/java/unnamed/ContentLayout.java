/*
 * The measure block of a content list (Compose's LazyList measure policy, in plain form: every
 * item is composed and measured, none skipped for being off screen). Each item of the provider's
 * pass is composed as its own slot, keyed by its key (or its place), and measured at the list's
 * width less the padding; items stack down from the top padding with the spacing's gaps, each
 * placed across by the alignment (colors). The list is as tall as its items plus the padding,
 * within the constraints; the scroll state's decoration scrolls it. The keys composed and the
 * item count go to the state. The typography, coroutine scope, density and disconnect handler
 * serve item animations and sticky headers, which this plain form does not have.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContentLayout implements SuspendFunction {
    private final ContentState state;
    private final ContentPadding padding;
    private final rk5 itemProvider;
    private final Spacing spacing;
    private final AlignmentValue alignment;
    /** Per slot key: the item content and place its slot lambda was made for, and the lambda. */
    private final HashMap<Object, Object[]> slots = new HashMap<>();

    public ContentLayout(ContentState state, ContentPadding padding, rk5 itemProvider, Spacing spacing,
                         AlignmentValue alignment, Typography typography, CoroutineScope scope, Density density,
                         AiCoreDisconnectHandler stickyHeaders) {
        this.state = state;
        this.padding = padding;
        this.itemProvider = itemProvider;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object measureScope, Object packedConstraints) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) measureScope;
        long constraints = (Long) packedConstraints;
        ContentLambda.Items items = (ContentLambda.Items) itemProvider.get();
        int start = scope.toPx(padding.start);
        int top = scope.toPx(padding.top);
        int horizontal = start + scope.toPx(padding.end);
        int vertical = top + scope.toPx(padding.bottom);
        int maxWidth = Constraints.maxWidthOf(constraints);
        int innerWidth = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxWidth - horizontal);
        long itemConstraints = Constraints.create(0, innerWidth, 0, Constraints.INFINITY);
        int count = items.scope.entries.size();
        List<List<Placeable>> placed = new ArrayList<>();
        int[] heights = new int[count];
        int widest = 0;
        state.dismiss.clear();
        for (int n = 0; n < count; n++) {
            LazyListScope.Entry entry = items.scope.entries.get(n);
            Object key = entry.key != null ? entry.key : n;
            state.dismiss.add(key);
            List<Placeable> placeables = new ArrayList<>();
            for (LayoutNode node : scope.subcompose(key, slotContent(key, entry, items.itemScope))) {
                Placeable placeable = node.measure(itemConstraints);
                placeables.add(placeable);
                heights[n] = Math.max(heights[n], placeable.height);
                widest = Math.max(widest, placeable.width);
            }
            placed.add(placeables);
        }
        slots.keySet().retainAll(state.dismiss);
        state.items.count = count;
        int[] positions = new int[count];
        spacing.arrange(scope, 0, heights, positions);
        int contentHeight = count == 0 ? 0 : positions[count - 1] + heights[count - 1];
        int width = Constraints.constrainWidth(constraints, innerWidth == Constraints.INFINITY ? widest + horizontal : maxWidth);
        int height = Constraints.constrainHeight(constraints, contentHeight + vertical);
        int space = width - horizontal;
        return scope.measureInto(width, height, java.util.Collections.emptyMap(), p -> {
            PlacementScope placement = (PlacementScope) p;
            for (int n = 0; n < count; n++) {
                for (Placeable placeable : placed.get(n)) {
                    int x = start + alignment.align(placeable.width, space, scope.getLayoutDirection());
                    placement.place(placeable, x, top + positions[n]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The slot's composable lambda, kept while the item's content and place stay the same. */
    private Object slotContent(Object key, LazyListScope.Entry entry, ListItemScope itemScope) {
        Object[] slot = slots.get(key);
        if (slot == null || slot[0] != entry.content || (Integer) slot[1] != entry.index) {
            Object lambda = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                if (entry.index < 0) {
                    ComposableLambdas.call(entry.content, itemScope, c, 0);
                } else {
                    ComposableLambdas.call(entry.content, itemScope, Integer.valueOf(entry.index), c, 0);
                }
                return kotlin.Unit.INSTANCE;
            };
            slot = new Object[]{entry.content, entry.index, lambda};
            slots.put(key, slot);
        }
        return slot[2];
    }
}
