/*
 * Marks an object that a graph context (GraphOps) gives as the route of a node (routeOf). The
 * context reads it through routeCount and routeAt, so the marker declares none.
 */
package unnamed;

public interface Route {
}
