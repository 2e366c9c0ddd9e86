/*
 * The receiver of a flow row's content under its short name; RowContent is the class made.
 */
package unnamed;

public interface td1 extends FlowRowScope {
}
