/*
 * Marks an object that a graph context (GraphOps) gives as a position along a link or path
 * (cursorFor, pathCursor). The context alone interprets it, so the marker declares none.
 */
package unnamed;

public interface Cursor {
}
