/*
 * Counting of an ItemList's evidence tags by a label its kind chooses (Kotlin's Grouping.eachCount,
 * done by the standard library): kind 8 groups by the tag's "band" attribute ("unknown band" when
 * it has none); kind 9 by band and channel, "<band> channel <channel>", each "unknown" when absent.
 * The map keeps the labels in first-seen order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.GroupingKt;

public final class Grouping {
    private Grouping() {
    }

    public static Map eachCount(ItemList list) {
        return GroupingKt.eachCount(new kotlin.collections.Grouping<Object, String>() {
            @Override
            public Iterator<Object> sourceIterator() {
                return list.items.iterator();
            }

            @Override
            public String keyOf(Object element) {
                return label(list.kind, (EvidenceTag) element);
            }
        });
    }

    private static String label(int kind, EvidenceTag tag) {
        String band = tag.attributes.get("band");
        if (kind == 8) {
            return band != null ? band : "unknown band";
        }
        String channel = tag.attributes.get("channel");
        return (band != null ? band : "unknown") + " channel " + (channel != null ? channel : "unknown");
    }
}
