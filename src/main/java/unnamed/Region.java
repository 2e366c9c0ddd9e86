/*
 * Marks an object that a graph context (GraphOps) takes as a region of a layer (regionOf). The
 * context opens it with openRegion, so the marker declares none.
 */
package unnamed;

public interface Region {
}
