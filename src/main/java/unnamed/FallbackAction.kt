/*
 * A reading a DraftStore gives, or the note that one is missing, under the name AssistantWorker
 * gives it: an EvidenceTag.
 */
package unnamed

typealias FallbackAction = EvidenceTag
