/*
 * The receiver a flow row's content gets (RowContent is one): its children are placed side by
 * side, wrapping onto new lines.
 */
package unnamed;

public interface FlowRowScope extends RowScope {
}
