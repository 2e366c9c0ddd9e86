/*
 * The column measure policy under the name column factories return (q90 where screens hold it).
 */
package unnamed;

public final class ColumnPolicy extends ColumnMeasurePolicy implements q90 {
    public ColumnPolicy(Arrangement verticalArrangement) {
        super(verticalArrangement);
    }
}
