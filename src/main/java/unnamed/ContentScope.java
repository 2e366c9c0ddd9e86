/*
 * The receiver of a column's content: the children are stacked top to bottom. ColumnScope is one.
 */
package unnamed;

public interface ContentScope {
}
