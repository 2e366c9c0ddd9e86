/*
 * Reads a row or column child's parent data: parentData gives its RowColumnData (null when it has
 * none) and weight the weight in it (0 for none).
 */
package unnamed;

public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static RowColumnData parentData(LayoutResolver measurable) {
        Object data = measurable.getParentData();
        return data instanceof RowColumnData ? (RowColumnData) data : null;
    }

    public static float weight(RowColumnData data) {
        return data == null ? 0.0f : data.weight;
    }

    public static boolean fill(RowColumnData data) {
        return data == null || data.fill;
    }
}
