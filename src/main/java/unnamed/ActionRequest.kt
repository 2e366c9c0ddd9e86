/*
 * A command for one home rule of a chat session: the rule's key and the code it is set to.
 * SessionRules.update stores the code under the key.
 */
package unnamed

data class ActionRequest(@JvmField val key: String, @JvmField val code: Int)
