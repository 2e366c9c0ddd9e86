/*
 * Marks an object that a graph context (GraphOps) takes as the configuration a layer is found for
 * (layerFor). The context alone interprets it, so the marker declares none.
 */
package unnamed;

public interface Config2 {
}
