/*
 * The receiver of a row of actions (a dialog's or a card's buttons): the buttons go side by side.
 * RowContent is one.
 */
package unnamed;

public interface ActionsScope extends RowScope {
}
