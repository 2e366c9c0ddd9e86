/*
 * Marks an object that a graph context (GraphOps) takes as one of its edges. The context reads it
 * through its own methods (isEdgeValid, degreeOf, linksOf ...), so the marker declares none.
 */
package unnamed;

public interface Edge {
}
