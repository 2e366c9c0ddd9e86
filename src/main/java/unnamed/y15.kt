/*
 * A request for the permissions behind some permission aliases (see PermissionHandler).
 */
package unnamed

class y15(@JvmField val aliases: List<String>)
