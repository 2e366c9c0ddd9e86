/*
 * The handle a text selection is dragged by: the cursor, or the start or the end of the selection.
 */
package unnamed;

public enum DragHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
