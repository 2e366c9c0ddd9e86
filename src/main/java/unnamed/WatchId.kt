/*
 * Identifies one connected watch by the string id the watch app reports for it; messages are
 * addressed to a list of these.
 */
package unnamed

@JvmInline
value class WatchId(val value: String)
