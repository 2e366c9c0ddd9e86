/*
 * What a visitor of traversable nodes answers for each node (Compose's TraverseDescendantsAction):
 * go on into its children, skip its subtree and go on with the rest, or stop.
 */
package unnamed;

public enum TraverseDescendantsAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
