/*
 * The arguments a recorded ChangeOperation is applied with: get gives the object argument at a
 * position.
 */
package unnamed;

public interface CompositionGroup {
    Object get(int index);
}
