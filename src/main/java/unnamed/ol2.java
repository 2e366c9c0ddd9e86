/*
 * The receiver of a list item's content under its short name; ListItemScope is the class made.
 */
package unnamed;

public interface ol2 {
}
