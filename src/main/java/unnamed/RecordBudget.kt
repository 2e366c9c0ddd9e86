/*
 * The size budget of a saved record's evidence: fit keeps the tags, in order, while they stay
 * within a count and a byte total as size measures each; a tag that would pass either is left out,
 * and a later smaller one may still fit.
 */
package unnamed

object RecordBudget {
    @JvmStatic
    fun fit(tags: List<EvidenceTag>, maxCount: Int, maxBytes: Int, size: (EvidenceTag) -> Int): RecordFit {
        val kept = ArrayList<EvidenceTag>()
        val dropped = ArrayList<EvidenceTag>()
        var bytes = 0
        for (tag in tags) {
            val tagBytes = size(tag)
            if (kept.size < maxCount && bytes + tagBytes <= maxBytes) {
                kept.add(tag)
                bytes += tagBytes
            } else {
                dropped.add(tag)
            }
        }
        return RecordFit(kept, dropped)
    }
}
