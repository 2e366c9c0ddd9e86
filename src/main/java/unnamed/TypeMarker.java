/*
 * Marker interface that extends NodeId and adds no members of its own.
 */
package unnamed;

public interface TypeMarker extends NodeId {
}
