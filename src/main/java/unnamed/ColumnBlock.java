/*
 * The receiver of a column's content under the name the wireless card's body casts it to; the
 * card's ColumnScope is one.
 */
package unnamed;

public interface ColumnBlock extends ContentScope {
}
