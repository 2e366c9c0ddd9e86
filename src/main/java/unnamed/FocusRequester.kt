/*
 * A handle a screen holds to ask for focus: it tracks the FocusRequesterNodes currently linked to
 * it (FocusRequesterElement moves a node from its old requester's set to the new one's).
 */
package unnamed

class FocusRequester {
    val focusRequesterNodes: MutableSet<FocusRequesterNode> = LinkedHashSet()
}
