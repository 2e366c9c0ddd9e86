/*
 * A movable content reference (object arguments 2 and 3 of MovableContentResolver). No file
 * calls a member of it, so it declares none.
 */
package unnamed;

public interface Frame {
}
