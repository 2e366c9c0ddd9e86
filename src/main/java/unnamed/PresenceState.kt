/*
 * The presence a PresenceFilter found: state says what was seen in words, details are the readings
 * it rests on (one per presence signal seen).
 */
package unnamed

data class PresenceState(@JvmField val state: String, @JvmField val details: List<EvidenceTag>)
