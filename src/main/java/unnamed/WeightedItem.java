/*
 * An item ordered heaviest first by its weight (SortComparator's default kind).
 */
package unnamed;

public final class WeightedItem {
    public final float weight;

    public WeightedItem(float weight) {
        this.weight = weight;
    }
}
