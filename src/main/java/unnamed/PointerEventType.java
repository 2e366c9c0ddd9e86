/*
 * What happened to the pointers of a PointerEvent.
 */
package unnamed;

public enum PointerEventType {
    Unknown,
    Press,
    Release,
    Move,
    Enter,
    Exit
}
