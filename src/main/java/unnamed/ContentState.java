/*
 * The state of a content list (Compose's LazyListState, in plain form): its scroll state (list),
 * the modifiers its layout takes from it (left clips to the bounds, decoration lays the items out
 * at the scroll position), the item-animation modifier (extra; no items animate, so it stays
 * empty), the keys of the items the last pass composed (dismiss) and the item count it laid out
 * (items), and the interaction source of its scrolling (flag).
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ContentState {
    public final ListState list = new ListState();
    public final InteractionTracker flag = list.position.interactionSource;
    public final Modifier left = ScrollClipping.clip(DialogColors.INSTANCE, ClipDirection.VERTICAL);
    public final Modifier decoration = new ScrollLayoutElement(list.position, true);
    public final Animations extra = new Animations();
    public final LinkedHashSet<Object> dismiss = new LinkedHashSet<>();
    public final Items items = new Items();

    public static final class Animations {
        public Modifier2 value = EmptyModifier.INSTANCE;
    }

    /** What the last layout pass laid out. */
    public static final class Items implements DataSourceOptions {
        public int count;
    }
}
