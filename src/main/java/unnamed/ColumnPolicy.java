/*
 * The column measure policy under the name column factories return.
 */
package unnamed;

public final class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(Arrangement verticalArrangement) {
        super(verticalArrangement);
    }
}
