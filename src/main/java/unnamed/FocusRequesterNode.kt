/*
 * The modifier node a FocusRequesterElement makes: it holds its FocusRequester and is in that
 * requester's node set while attached.
 */
package unnamed

class FocusRequesterNode : BaseNode() {
    lateinit var focusRequester: FocusRequester

    override fun onAttach() {
        focusRequester.focusRequesterNodes += this
    }

    override fun onDetach() {
        focusRequester.focusRequesterNodes.remove(this)
    }
}
