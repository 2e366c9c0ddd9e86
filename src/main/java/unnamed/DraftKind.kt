/*
 * What a question draft was made from: EVIDENCE, a selection of saved records (EvidenceSelector).
 */
package unnamed

enum class DraftKind {
    EVIDENCE,
}
