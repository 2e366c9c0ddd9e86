/*
 * Marks an object that a graph context (GraphOps) takes as one of its vertices. The context
 * reads it through its own methods (nodeOf, edgeOf, sizeOf, isMarked ...), so the marker declares none.
 */
package unnamed;

public interface Vertex {
}
