/*
 * The home system's connections and everything tied to one: capability grants, tiles, capture
 * targets, the evidence recorded from those targets and the ledger of queued actions. Each item
 * names its connection by id, so removing a connection can find what belongs to it.
 */
package unnamed

data class HomeGraph(
    val connections: List<HomeConnection>,
    val capabilityGrants: List<CapabilityGrant>,
    val tiles: List<HomeTile>,
    val captureTargets: List<CaptureTarget>,
    val evidence: HomeEvidence,
    val ledger: List<LedgerRow>,
)

data class HomeConnection(val id: String)

data class CapabilityGrant(val id: String, val connectionId: String)

data class HomeTile(val id: String, val connectionId: String)

data class CaptureTarget(val id: String, val connectionId: String)

// Evidence records, each from the capture target it names.
data class HomeEvidence(val records: List<EvidenceRecord>)

data class EvidenceRecord(val id: String, val captureTargetId: String)

// One ledger line: the queued action and where it stands.
data class LedgerRow(val entry: LedgerEntry, val status: QpState)

data class LedgerEntry(val id: String, val connectionId: String)
