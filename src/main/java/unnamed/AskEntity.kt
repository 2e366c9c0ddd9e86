/*
 * A watch an ask session was connected to: its id, whether the session was open (active), whether
 * it stays open for further sends (enabled), and the kind of session (AskSession.describe).
 */
package unnamed

data class AskEntity(val id: String, val active: Boolean, val enabled: Boolean, val kind: String)
