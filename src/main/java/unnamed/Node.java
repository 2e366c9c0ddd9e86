/*
 * One item of a NodeGroup: a Chunk (items that are joined when adjacent), a Marker (held back
 * until the open chunk is written), or any other node, which closes the open chunk.
 */
package unnamed;

public interface Node {
}
