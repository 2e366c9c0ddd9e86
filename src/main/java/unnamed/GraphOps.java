/*
 * Declares the contract a graph backend implements. It offers yes-or-no queries about edges, node
 * ids, vertices and layers, and lookups that map one of these to another or to paths, cursors,
 * routes and slots. A few mutations add, remove, attach or clear entries. Implementations hold all
 * graph state, and callers reach it only through these methods and the context returned by
 * getContext.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface GraphOps {
    Path2 openRegion(Region region);

    boolean areConnected(NodeId nodeId, NodeId nodeId2);

    /**
     * This lookup and pathAt, routeAt and slotAt take an int position whose valid range is left to
     * the implementation.
     */
    Link getEdgeAt(Edge edge, int i);

    boolean isEdgeValid(Edge edge);

    boolean sameEdge(Edge edge, Edge edge2);

    boolean isRoot(NodeId nodeId);

    boolean isLeaf(NodeId nodeId);

    boolean isVisible(NodeId nodeId);

    Path2 pathAt(NodeId nodeId, int i);

    Cursor cursorFor(Link link);

    boolean isEmptyVertex(Vertex vertex);

    void removeNode(NodeId nodeId);

    Ref refOf(Vertex vertex);

    NodeId nodeOf(Vertex vertex);

    Vertex vertexOf(Layer layer);

    Edge edgeOf(Vertex vertex);

    Collection linksOf(Edge edge);

    boolean isBridge(Edge edge);

    Edge edgeFrom(NodeId nodeId);

    Span spanOf(Layer layer);

    boolean isMarked(Vertex vertex);

    boolean isClosed(Vertex vertex);

    boolean isDirected(Edge edge);

    NodeId parentOf(NodeId nodeId);

    NodeId nodeFor(Vertex vertex);

    Layer layerOf(NodeId nodeId);

    Vertex copyOf(Vertex vertex);

    boolean isLoop(Edge edge);

    boolean containsLink(Link link, Edge edge);

    boolean isOpen(Layer layer);

    void addNode(NodeId nodeId);

    boolean isWeighted(Edge edge);

    int degreeOf(Edge edge);

    boolean isRemovable(NodeId nodeId);

    NodeId siblingOf(NodeId nodeId);

    Path2 routeAt(Route route, int i);

    NodeId resolveNode(Ref ref);

    boolean isFlipped(Edge edge);

    NodeId resolveParent(Ref ref);

    Path2 slotAt(Vertex vertex, int i);

    int sizeOf(Vertex vertex);

    boolean isPlaced(Layer layer);

    boolean isCollapsed(NodeId nodeId);

    NodeId firstNode(Vertex vertex);

    boolean isEmptyNode(Vertex vertex);

    Layer layerFor(Config2 config);

    GraphContext getContext();

    boolean containsPath(Path2 path);

    boolean isDetached(Vertex vertex);

    int routeCount(Route route);

    /**
     * addNode, removeNode, attach and clearVertex change the backing state, so results of earlier
     * queries may no longer hold after them.
     */
    void attach(NodeId nodeId, Edge edge);

    Cursor pathCursor(Path2 path);

    Route routeOf(NodeId nodeId);

    Slot slotOf(NodeId nodeId);

    void clearVertex(Vertex vertex);

    Vertex vertexOfPath(Path2 path);

    boolean isOriented(Edge edge);

    Vertex copyVertex(Vertex vertex);

    Region regionOf(Layer layer);

    /**
     * Takes a raw ArrayList, so the element type is not checked when the code is built.
     */
    Vertex mergeAll(ArrayList arrayList);

    Collection linksFrom(NodeId nodeId);

    Path2 pathOf(Vertex vertex);

    boolean isEnabled(Vertex vertex);
}
