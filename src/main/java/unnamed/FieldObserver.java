/*
 * The parent context a movable content's state is looked up in (object argument 1 of
 * MovableContentResolver): attach resolves the state for a reference (a Frame), or gives null.
 */
package unnamed;

public interface FieldObserver {
    Object attach(Frame reference);
}
