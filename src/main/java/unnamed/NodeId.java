/*
 * Marks an object that a type or graph context takes as one of its nodes. The context that
 * receives it reads it through its own methods, so the marker declares none.
 */
package unnamed;

public interface NodeId {
}
