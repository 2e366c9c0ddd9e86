/*
 * A question spoken on the watch: its id and its text.
 */
package unnamed

data class VoiceQuestion(val id: String, val text: String)
