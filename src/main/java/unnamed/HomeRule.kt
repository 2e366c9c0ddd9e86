/*
 * A home rule of the chat session: its key (the key a tile's command is sent for), the scope of the
 * connection it belongs to, and the name under which its secret is stored in the encrypted store.
 */
package unnamed

data class HomeRule(val key: String, val scope: RuleScope, val secretName: String)
