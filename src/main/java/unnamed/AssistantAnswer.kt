/*
 * An answer from a local model or a remote provider: the full text kept with the conversation and
 * a short preview of it (at most 900 UTF-8 bytes) for places with little room, such as a watch.
 */
package unnamed

data class AssistantAnswer(@JvmField val full: String, @JvmField val preview: String)
