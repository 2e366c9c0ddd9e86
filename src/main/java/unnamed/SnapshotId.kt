/*
 * The digest a home action's connection binding holds: SHA-256, in hex, of the stored connection's
 * id, title, detail and location, so any change to the stored connection changes it.
 */
package unnamed

import java.security.MessageDigest

fun snapshotId(connection: ResolvedItem): String =
    MessageDigest.getInstance("SHA-256")
        .digest(listOf(connection.id, connection.title, connection.detail, connection.location).joinToString("\n").toByteArray())
        .joinToString("") { "%02x".format(it) }
