/*
 * Marks the state object a graph context (GraphOps) hands out through getContext. Only the
 * implementation that made it reads it, so the marker declares none.
 */
package unnamed;

public interface GraphContext {
}
