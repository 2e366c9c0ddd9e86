/*
 * Marks an object that a graph context (GraphOps) takes as a layer of nodes. The context reads it
 * through its own methods (vertexOf, spanOf, isOpen, isPlaced ...), so the marker declares none.
 */
package unnamed;

public interface Layer {
}
