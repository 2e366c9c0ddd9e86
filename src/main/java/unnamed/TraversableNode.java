/*
 * A modifier node that a traversal of the node tree visits (Compose's TraversableNode); the
 * visitor (ChannelSink kind 1) answers with a TraverseDescendantsAction saying how the traversal goes on.
 */
package unnamed;

public interface TraversableNode {
}
