/*
 * The receiver of a flow row's content: the children go side by side and wrap onto new lines.
 * RowContent is one.
 */
package unnamed;

public interface FlowScope {
}
