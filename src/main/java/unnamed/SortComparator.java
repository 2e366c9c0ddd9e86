/*
 * Compares two objects with one of twenty-two fixed orderings chosen by the kind given at
 * construction, so one class serves as the comparator for many differently typed lists. Each
 * branch casts both arguments to the type it expects, so a comparator built with a kind must only
 * see elements of that type, or compare throws ClassCastException. Branches that pass b before a
 * sort in descending order.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

// Picks one of several fixed orderings by kind.
public final class SortComparator implements Comparator {

    /**
     * Selects the branch in compare; any value outside 0 to 20 falls through to the default weight
     * ordering.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object a, Object b) {
        switch(kind) {
        // Newest first: b is compared to a, so a larger timestamp sorts earlier; for example,
        // timestamps 5 and 9 come out as 9, 5.
        case 0: return Long.valueOf(((TimestampedItem) b).timestamp).compareTo(((TimestampedItem) a).timestamp);
        case 1: return Long.valueOf(((CellRecord) a).timestamp).compareTo(((CellRecord) b).timestamp);
        // Map entries are ordered by the score held in their value, highest score first.
        case 2: return Long.valueOf(((ScoredValue) ((Map.Entry) b).getValue()).score)
                .compareTo(((ScoredValue) ((Map.Entry) a).getValue()).score);
        // Distances are stored as strings; a missing key or a value NumberParsing cannot read
        // becomes null and is placed by compareNullable.
        case 3: {
            String distanceA = (String) ((ResultRecord) a).properties.get("distanceMeters");
            Integer parsedA = distanceA != null ? NumberParsing.toIntOrNull(distanceA) : null;
            String distanceB = (String) ((ResultRecord) b).properties.get("distanceMeters");
            return ValueComparison.compareNullable(parsedA, distanceB != null ? NumberParsing.toIntOrNull(distanceB) : null);
        }
        case 4: return ValueComparison.compareNullable(((OrderedItem) a).order, ((OrderedItem) b).order);
        case 5: return Long.valueOf(((CellRecord) b).timestamp).compareTo(((CellRecord) a).timestamp);
        case 6: return Long.valueOf(((CellRecord) b).timestamp).compareTo(((CellRecord) a).timestamp);
        case 7: return Long.valueOf(((ResultRecord) b).timestamp).compareTo(((ResultRecord) a).timestamp);
        case 8: return ValueComparison.compareNullable((Long) ((ValuePair) a).first, (Long) ((ValuePair) b).first);
        case 9: return Long.valueOf(((CellRecord) a).timestamp).compareTo(((CellRecord) b).timestamp);
        case 10: return ValueComparison.compareNullable((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
        // Case-insensitive name order that lowercases with the root locale, so the result does not
        // change with the device language; a null name throws NullPointerException.
        case 11: {
            Locale locale = Locale.ROOT;
            String nameA = ((NamedItem) a).name.toLowerCase(locale);
            String nameB = ((NamedItem) b).name.toLowerCase(locale);
            return nameA.compareTo(nameB);
        }
        case 12: return Long.valueOf(((TimestampedItem) b).timestamp).compareTo(((TimestampedItem) a).timestamp);
        // Groups holding more items sort first.
        case 13: return Integer.valueOf(((ItemGroup) b).items.size())
                .compareTo(Integer.valueOf(((ItemGroup) a).items.size()));
        case 14: return ValueComparison.compareNullable(((ResultRecord) ((ValuePair) a).second).sortKey, ((ResultRecord) ((ValuePair) b).second).sortKey);
        case 15: return ValueComparison.compareNullable(((ResultRecord) ((ValuePair) b).second).sortKey, ((ResultRecord) ((ValuePair) a).second).sortKey);
        case 16: return ValueComparison.compareNullable((Long) ((ValuePair) a).first, (Long) ((ValuePair) b).first);
        case 17: return ValueComparison.compareNullable((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
        case 18: return ValueComparison.compareNullable(((SortableEntry) a).key, ((SortableEntry) b).key);
        case 19: return ValueComparison.compareNullable(((SortableRecord) a).key, ((SortableRecord) b).key);
        case 20: return Long.valueOf(((TimedEvent) a).time).compareTo(((TimedEvent) b).time);
        // Heaviest first, using Float.compareTo, which also gives NaN a fixed place instead of
        // breaking the ordering.
        default:
            return Float.valueOf(((WeightedItem) b).weight).compareTo(((WeightedItem) a).weight);
        }
    }
}
