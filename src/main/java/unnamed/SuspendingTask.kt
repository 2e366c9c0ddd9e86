/*
 * Runs one of five store operations as a suspend block, with the operation fixed by the kind code
 * the constructors set and dispatched in invoke. Kinds zero and three hold the store mutex while
 * touching shared state. Kind three runs kind two on the IO dispatcher inside that lock, so kind
 * two never locks itself. Kind one is a read-only query, and kind four serializes any block
 * through a holder's mutex and claim slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend block that runs one of several store operations, chosen by [kind].
 */
class SuspendingTask private constructor(
    private val kind: Int,
    private val store: AppService? = null,
    private val payload: Any? = null,
    private val target: Any? = null,
    private val extra: Any? = null,
    private val item: Any? = null,
    private val source: Any? = null,
    private val key: Any? = null,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds kind one: key is the conversation whose records are scanned, and settings supplies the
     * provider, model and profile they must equal.
     */
    constructor(store: AppService, key: String, settings: CaptureSnapshot) :
        this(1, store = store, key = key, extra = settings)

    /**
     * Builds kind four, whose block is later called with receiver as its only argument.
     */
    constructor(priority: y83, holder: MutatorMutex, block: suspend (Any?) -> Any?, receiver: Any?) :
        this(4, source = priority, payload = holder, target = block, extra = receiver)

    /**
     * Maps the three strings onto fields by kind: for kind 2, first becomes source (the action),
     * second payload and third target; for kind 3 they go to target, extra and item, which
     * runKindThree passes back here in that order with kind 2; any other kind keeps payload,
     * target and extra.
     */
    constructor(store: AppService, first: String, second: String, third: String, kind: Int) : this(
        kind,
        store = store,
        payload = when (kind) { 2 -> second; 3 -> null; else -> first },
        target = when (kind) { 2 -> third; 3 -> first; else -> second },
        extra = when (kind) { 2 -> null; 3 -> second; else -> third },
        item = if (kind == 3) third else null,
        source = if (kind == 2) first else null,
    )

    /**
     * Runs this task in a scope of the caller's context. Its frame is SuspendContinuation3: while
     * the scope runs this returns COROUTINE_SUSPENDED; resumed with the task's result, the frame
     * enters run again (label's sign bit set) and that result goes to the caller.
     */
    fun run(continuation: Continuation<*>): Any? {
        val frame = if (continuation is SuspendContinuation3 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendContinuation3(this, continuation)
        }
        if (frame.label == 0) {
            frame.label = 1
            return (suspend { coroutineScope { invoke(this) } }).startCoroutineUninterceptedOrReturn(frame)
        }
        kt6.d(frame.result)
        return frame.result
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (this.kind) {
            0 -> runKindZero()
            1 -> runKindOne()
            2 -> runKindTwo()
            3 -> runKindThree()
            else -> runKindFour(scope)
        }
    }

    private suspend fun runKindZero(): Any? {
        val o2 = store!!
        val mutex = o2.storeMutex
        val s = payload as String
        val t = target as String
        val u = extra as String
        mutex.lock()
        try {
            val lw = o2.state.value.observationSession
            // Only a running session whose id equals the third string and whose status is running or
            // paused gets the provider and model given; otherwise only the refresh below runs.
            if (lw != null && lw.id == u && listOf("running", "paused").contains(lw.status)) {
                val m = lw.copy(provider = s, model = t)
                withContext(Dispatchers.IO) { o2.repository().saveSession(m) }
                // update retries until its compareAndSet succeeds, so a state change made by another
                // writer between the read and the write is reread instead of overwritten.
                o2.state.update { value -> ScreenActions.change(value, mapOf("observationSession" to m)) }
                val m0 = o2.pendingSession
                if (m0?.id == u) {
                    o2.pendingSession = null
                }
            }
        } finally {
            mutex.unlock()
        }
        // Refresh runs after the unlock, whether or not the book matched.
        val o3 = store!!
        o3.refresh()
        return Unit
    }

    private suspend fun runKindOne(): Any? {
        val o2 = store!!
        val key = this.key as String

        val k1 = o2.repository()
        val q = k1.getMemories()
        val k2 = o2.repository()
        // At most 100 records are scanned; each must equal settings in provider, model and profile
        // and also be eligible under them with the full memory list.
        val iterable = k2.loadMessages(key, 100)
        val extra = this.extra as CaptureSnapshot
        val result = java.util.ArrayList<Any?>()
        for (o3 in iterable) {
            val fz = o3
            val matches = fz.provider == extra.provider && fz.model == extra.model && fz.profile == extra.profile
            if (matches && o2.eligibility().isEligible(fz, extra, q)) {
                result.add(o3)
            }
        }
        return result.toList()
    }

    private suspend fun runKindTwo(): Any? {
        val o2 = store!!
        val source = this.source as String
        val target = this.target as String

        val k1 = o2.repository()
        val list = k1.getMemories()
        val t = target
        val match = list.firstOrNull { it.id == t } ?: return Unit
        var p = match.text
        var u = match.proposedEvidence
        val n1 = match.proposedText
        // Confirming or correcting a baseline memory is refused unless it is already level 2, or
        // its proposal is level 2 with non-blank text and at least one ref.
        if (listOf("confirm", "correct").contains(source) && match.kind == "baseline" &&
            match.derivationVersion != 2 && (match.proposedDerivationVersion != 2 || n1.isBlank() || u.isEmpty())) return Unit
        if (source == "confirm") {
            if (!n1.isBlank()) p = n1
        } else if (source == "correct") {
            // A correction is trimmed and cut to 2000 characters; a blank result aborts.
            p = (this.payload as String).trim().take(2000)
            if (p.isBlank()) return Unit
        }
        if (listOf("confirm", "correct").contains(source)) {
            val j = match.entityIds
            val knownIds = o2.state.value.home.tiles.map { it.id }
            for (s in j) {
                // Every linked id must already be one of the home system's items, otherwise nothing
                // changes.
                if (!knownIds.contains(s)) return Unit
            }
        }
        // Proposed refs are kept only when a confirm or correct carries non-blank proposed text;
        // every other case falls back to the existing refs.
        if (!listOf("confirm", "correct").contains(source) || n1.isBlank()) u = match.evidence
        // Every referenced record has to exist before the memory is updated
        for (ao in u) {
            val k3 = o2.repository()
            val a1 = (ao as EvidenceTag).recordId ?: continue
            if (k3.findRecord(a1) == null) return Unit
        }
        val stateName = when {
            source == "reject" -> "rejected"
            source == "restore" -> "proposed"
            match.kind == "note" -> "note"
            else -> "confirmed"
        }
        // Takes the first non-blank of proposed, previous and current text; with proposed and
        // previous both blank, the current text is used.
        var n2 = match.proposedText
        if (n2.isBlank()) {
            n2 = match.acceptedPatternText
            if (n2.isBlank()) n2 = match.text
        }
        val nextRevision = match.revision + 1L
        // Only confirm and correct get a timestamp and raise the level to the higher of level and
        // proposed level, so levels 1 and 2 give 2.
        val confirmedAt: Long? = if (listOf("confirm", "correct").contains(source)) o2.now() else null
        val contains = listOf("confirm", "correct").contains(source)
        val r1 = match.derivationVersion
        val nv = SignalMemory.copy(match, null, null, p, stateName, nextRevision,
            0L, 0L, confirmedAt, u, null, false, "", n2, emptyList<Any>(),
            if (contains) maxOf(r1, match.proposedDerivationVersion) else r1, 0, null, 592583)
        val k5 = o2.repository()
        val o3 = o2
        val r2 = source
        val t2 = target
        k5.runTransaction { SendCorrectionCoroutine(o3, nv, r2, t2, match, p) }
        return Unit
    }

    private suspend fun runKindThree(): Any? {
        val o2 = store!!
        o2.readySignal.await()
        val mutex = o2.storeMutex
        val p = target as String
        val r = extra as String
        val s = item as String
        mutex.lock()
        try {
            val kf1 = SuspendingTask(o2, p, r, s, 2)
            withContext(Dispatchers.IO, kf1)
            o2.refresh()
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    // Runs the block on its receiver under the holder's mutex and releases the claim afterwards
    private suspend fun runKindFour(scope: CoroutineScope): Any? {
        val s = payload as MutatorMutex
        val r = source as y83
        // The calling scope must carry a Job, recorded with the priority in the claim; without one
        // the !! throws.
        val t = scope.coroutineContext[Job]!!
        val p = Mutator(r, t)
        s.a(p)
        val b = s.b
        val m = target as suspend (Any?) -> Any?
        val l = extra
        b.lock()
        try {
            try {
                return m(l)
            } finally {
                // Clears the claim only while it still holds this call's box, so a claim made
                // meanwhile survives; this runs before the mutex is released.
                s.a.compareAndSet(p, null)
            }
        } finally {
            b.unlock()
        }
    }
}
