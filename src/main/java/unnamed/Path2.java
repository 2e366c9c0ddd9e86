/*
 * Marks an object that a graph context (GraphOps) gives as a path (pathAt, routeAt, slotAt). The
 * context reads it through its own methods (containsPath, pathCursor ...), so the marker declares none.
 */
package unnamed;

public interface Path2 {
}
