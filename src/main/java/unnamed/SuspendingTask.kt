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
import kotlinx.coroutines.withContext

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
     * Builds kind one: key selects the cells to scan, and signalKey supplies the category, name
     * and scope they must equal.
     */
    constructor(store: AppService, key: String, signalKey: SignalKey) :
        this(1, store = store, key = key, extra = signalKey)

    /**
     * Builds kind four, whose block is later called with receiver as its only argument.
     */
    constructor(priority: Priority, holder: Mutex2Holder, block: suspend (Any?) -> Any?, receiver: Any?) :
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
        val mutex = o2.mutex
        val s = payload as String
        val t = target as String
        val u = extra as String
        mutex.lock()
        try {
            val lw = (o2.uiState.value as BookState).activeBook
            // Only an active book whose id equals the third string and whose status is running or
            // paused is changed; otherwise only the refresh below runs.
            if (lw != null && lw.id == u && listOf("running", "paused").contains(lw.status)) {
                val m = BookId.copy(lw, s, t, null, null, 0, 0, 0, 524239)
                withContext(Dispatchers.IO, PersistBookTask(o2, m, null, 1))
                val ya = o2.uiState
                var value: BookState
                // Retries until compareAndSet succeeds, so a state change made by another writer
                // between the read and the write is reread instead of overwritten.
                do {
                    value = ya.value as BookState
                } while (!ya.compareAndSet(value, BookState.copy(value, null, null, false, false, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, false, null, m, null, null,
                        null, false, false, 0L, false, 0L, null, null, false, null, -1, -262145)))
                val m0 = o2.pendingBook
                if (m0?.id == u) {
                    o2.pendingBook = null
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
        val q = k1.allMemories()
        val k2 = o2.repository()
        // At most 100 cells are scanned; each must equal signalKey in category, name and scope and
        // also pass the matcher against the full memory list.
        val iterable = k2.findCells(key, 100)
        val extra = this.extra as SignalKey
        val result = java.util.ArrayList<Any?>()
        for (o3 in iterable) {
            val fz = o3 as CellData
            val matches = fz.category == extra.category && fz.name == extra.name && fz.scope == extra.scope
            if (matches && o2.matcher().matches(fz, extra, q)) {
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
        val list = k1.allMemories()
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
            for (s in j) {
                // Every linked id must already be known to the library, otherwise nothing changes.
                if (!(o2.uiState.value as BookState).library.knownIds.contains(s)) return Unit
            }
        }
        // Proposed refs are kept only when a confirm or correct carries non-blank proposed text;
        // every other case falls back to the existing refs.
        if (!listOf("confirm", "correct").contains(source) || n1.isBlank()) u = match.evidence
        // Every referenced record has to exist before the memory is updated
        for (ao in u) {
            val k3 = o2.repository()
            val a1 = ao.id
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
            0L, 0L, confirmedAt, u, null, false, "", n2, emptyList(),
            if (contains) maxOf(r1, match.proposedDerivationVersion) else r1, 0, null, 592583)
        val k5 = o2.repository()
        val o3 = o2
        val r2 = source
        val t2 = target
        val wg1 = SendCorrectionCoroutine(o3, nv, r2, t2, match, p, null)
        k5.transaction(wg1)
        return Unit
    }

    private suspend fun runKindThree(): Any? {
        val o2 = store!!
        o2.initialization.await()
        val mutex = o2.mutex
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
        val s = payload as Mutex2Holder
        val r = source as Priority
        // The calling scope must carry a Job, recorded with the priority in the claim; without one
        // the !! throws.
        val t = scope.coroutineContext[Job]!!
        val p = ItemBox(r, t)
        s.claim(p)
        val b = s.mutex
        val m = target as suspend (Any?) -> Any?
        val l = extra
        b.lock()
        try {
            try {
                return m(l)
            } finally {
                // Clears the claim only while it still holds this call's box, so a claim made
                // meanwhile survives; this runs before the mutex is released.
                s.current.compareAndSet(p, null)
            }
        } finally {
            b.unlock()
        }
    }
}
