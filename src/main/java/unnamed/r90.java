/*
 * The receiver of a card's content under its short name: a column's content scope; ColumnScope
 * is the class made.
 */
package unnamed;

public interface r90 extends ContentScope {
}
