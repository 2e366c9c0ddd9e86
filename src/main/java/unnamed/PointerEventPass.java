/*
 * The three passes a pointer event makes through the nodes under it: Initial from the outermost
 * node inwards, Main from the innermost outwards (where most handling happens) and Final from the
 * outermost inwards again.
 */
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
