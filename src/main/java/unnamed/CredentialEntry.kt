/*
 * A stored credential and the access token issued with it, if any; needsNoToken tells whether the
 * entry stands on its credential alone.
 */
package unnamed

data class CredentialEntry(val credential: String, val token: String?)

fun needsNoToken(entry: CredentialEntry): Boolean = entry.token.isNullOrEmpty()
