/*
 * A movable content state (object argument 0 of MovableContentResolver). No file calls a member
 * of it, so it declares none.
 */
package unnamed;

public interface FrameStack {
}
