/*
 * Evidence tags split by RecordBudget.fit: the ones kept in a record, in their order, and the
 * ones left out for its size.
 */
package unnamed

data class RecordFit(
    @JvmField val kept: List<EvidenceTag>,
    @JvmField val dropped: List<EvidenceTag>,
)
