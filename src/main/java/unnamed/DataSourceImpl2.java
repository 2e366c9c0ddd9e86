/*
 * A lazy list's beyond-bounds modifier element (Compose's LazyLayoutBeyondBoundsModifierElement):
 * it carries the list's data source, the beyond-bounds record and the list's orientation along the
 * node's modifier chain. Elements made from the same three are equal, so a recomposed list keeps it.
 */
package unnamed;

import java.util.Objects;

public final class DataSourceImpl2 implements Modifier2 {
    public final DataSourceImpl data;
    public final DataSourceOptions options;
    public final Orientation orientation;

    public DataSourceImpl2(DataSourceImpl data, DataSourceOptions options, Orientation orientation) {
        this.data = data;
        this.options = options;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataSourceImpl2)) {
            return false;
        }
        DataSourceImpl2 that = (DataSourceImpl2) other;
        return Objects.equals(data, that.data) && Objects.equals(options, that.options) && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, options, orientation);
    }
}
