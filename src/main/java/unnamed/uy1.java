/*
 * The copy's indication (what a pressed or focused component draws over itself) under its short
 * name: the type ry1.a's composition local and a clickable's indication argument hold. This copy
 * draws no indication, so it has no members to call.
 */
package unnamed;

public interface uy1 {
}
