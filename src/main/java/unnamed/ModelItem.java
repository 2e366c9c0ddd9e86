/*
 * A model answers can be asked of (ItemRenderer's default kind draws one as an ItemCards.ItemCard):
 * its id, as the settings' model names it, and its label.
 */
package unnamed;

public final class ModelItem {
    public final String id;
    public final String label;

    public ModelItem(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
