/*
 * Applies one of several small transformations, chosen by kind, to a single argument, with text as
 * the fixed second input. Some branches return a new copy of a PairingState or HomeGraph, some
 * return a Boolean test, a Uri or a digest, and some run one SQL statement. The statement branches
 * close the statement in finally whether or not reading succeeds.
 */
package unnamed

import android.net.Uri
import com.google.ai.edge.litertlm.ConversationConfig
import com.google.ai.edge.litertlm.Engine
import com.google.ai.edge.litertlm.SamplerConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest

// One function object whose behaviour is picked by [kind]; [text] is the captured argument.
class TextSwitchLambda(val text: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The argument's type and the result's type both depend on kind, so a caller must pass the
     * matching type or the cast throws ClassCastException. Any kind not listed falls to the last
     * branch, which expects an AnalyticsCompat.
     */
    override fun invoke(n: Any?): Any? = when (kind) {
        0 -> (n as PairingState).copy(
            nativeBridgeStatus = text,
        )

        // Removes the connection whose id is text, together with every grant, tile and capture
        // target tied to it, and the evidence records whose captureTargetId equals text.
        1 -> (n as HomeGraph).let { state ->
            state.copy(
                connections = state.connections.filterNot { it.id == text },
                capabilityGrants = state.capabilityGrants.filterNot { it.connectionId == text },
                tiles = state.tiles.filterNot { it.connectionId == text },
                captureTargets = state.captureTargets.filterNot { it.connectionId == text },
                evidence = state.evidence.copy(records = state.evidence.records.filterNot { it.captureTargetId == text }),
                ledger = state.ledger.map { row ->
                    if (row.entry.connectionId == text && row.status in HomeSpec.RiskyQpStates) {
                        // Ledger rows are never removed here: only rows for this connection that
                        // are in a RiskyQpStates status become CANCELLED.
                        row.copy(status = QpState.CANCELLED)
                    } else {
                        row
                    }
                },
            )
        }

        // Drops text from connections and ends any pairing in progress, with a fixed status
        // message.
        2 -> (n as PairingState).copy(
            connections = n.connections - text,
            pairingInProgress = false,
            pairingStatus = "Connection removed and grants revoked.",
        )

        3 -> (n as HomeGraph).let { state ->
            state.copy(tiles = state.tiles.filterNot { it.id == text })
        }

        4 -> (n as HomeGraph).let { state ->
            state.copy(capabilityGrants = state.capabilityGrants.filterNot { it.id == text })
        }

        // True only when the entry's credential equals text and needsNoToken also passes.
        5 -> (n as CredentialEntry).let { entry ->
            entry.credential == text && needsNoToken(entry)
        }

        6 -> {
            (n as AnalyticsCompat).log(AnalyticsName.ReportBlocked, text)
            Unit
        }

        7 -> Uri.Builder().scheme("content").authority("${n as String}.pebblekit").build()
            .let { Uri.withAppendedPath(Uri.withAppendedPath(it, "activeApp"), text) }

        // Hashes what is left in the channel with the algorithm named by [text].
        8 -> {
            val channel = n as a95
            // An algorithm name that MessageDigest does not know makes getInstance throw before
            // any bytes are read.
            val hash = MessageDigest.getInstance(text)
            val hashBytes = yr3.a.s() as ByteBuffer
            try {
                while (!channel.y()) {
                    val previousRemaining = hashBytes.remaining()
                    fm6.d(channel, hashBytes)
                    val read = previousRemaining - hashBytes.remaining()

                    if (read == -1) {
                        break
                    }

                    (hashBytes as Buffer).flip()
                    hash.update(hashBytes)
                    (hashBytes as Buffer).clear()
                }

                // The digest covers every chunk in the order it was read and is returned as a byte
                // array.
                hash.digest()
            } finally {
                // The buffer from yr3.a is passed back on every path, including when reading or
                // hashing throws.
                yr3.a.I(hashBytes)
            }
        }

        // The conversation is closed by use once the reply is read, and the reply comes back as
        // trimmed text.
        9 -> (n as Engine).let { engine ->
            engine.createConversation(
                ConversationConfig(
                    samplerConfig = SamplerConfig(20, 0.9, 0.3),
                    maxNumTokens = 512,
                ),
            ).use { conversation ->
                conversation.sendMessage(text).toString().trim()
            }
        }

        10 -> {
            // Column indexes are looked up by name, so the row is read the same way whatever
            // column order SELECT * gives. Only the first matching row is used, and the result is
            // null when there is none.
            val statement = (n as pa4).Z("SELECT * FROM signal_documents WHERE id = ?")
            try {
                statement.G(1, text)
                val idIndex = tt6.a(statement, "id")
                val kindIndex = tt6.a(statement, "kind")
                val payloadIndex = tt6.a(statement, "payload")
                if (statement.S()) {
                    SignalDocument(statement.k(idIndex), statement.k(kindIndex), statement.k(payloadIndex))
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

        11 -> {
            // The statement runs for its effect alone, and the branch always returns Unit.
            val statement = (n as pa4).Z("DELETE FROM signal_edges WHERE child = ?")
            try {
                statement.G(1, text)
                statement.S()
            } finally {
                statement.close()
            }
            Unit
        }

        12 -> {
            val statement = (n as pa4).Z("SELECT length(payload) FROM signal_documents WHERE id = ?")
            try {
                statement.G(1, text)
                // Null both when no document has this id and when its payload is NULL; in SQLite,
                // length counts characters for text and bytes for a blob.
                if (statement.S() && !statement.isNull(0)) statement.getLong(0).toInt() else null
            } finally {
                statement.close()
            }
        }

        13 -> {
            val statement = (n as pa4).Z("SELECT * FROM signal_records WHERE id = ?")
            try {
                statement.G(1, text)
                val idIndex = tt6.a(statement, "id")
                val payloadIndex = tt6.a(statement, "payload")
                val positionIndex = tt6.a(statement, "position")
                val threadKeyIndex = tt6.a(statement, "threadKey")
                if (statement.S()) {
                    SignalRecord(
                        id = statement.k(idIndex),
                        payload = statement.k(payloadIndex),
                        timestamp = statement.getLong(positionIndex),
                        threadKey = statement.k(threadKeyIndex),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

        14 -> {
            val statement = (n as pa4).Z("SELECT id FROM signal_records WHERE threadKey = ?")
            try {
                statement.G(1, text)
                val ids = ArrayList<String>()
                // Collects every matching id, and yields an empty list when the thread has no
                // records.
                while (statement.S()) {
                    ids.add(statement.k(0))
                }
                ids
            } finally {
                statement.close()
            }
        }

        15 -> {
            val statement = (n as pa4).Z("SELECT * FROM signal_documents WHERE kind = ?")
            try {
                statement.G(1, text)
                val idIndex = tt6.a(statement, "id")
                val kindIndex = tt6.a(statement, "kind")
                val payloadIndex = tt6.a(statement, "payload")
                val documents = ArrayList<SignalDocument>()
                while (statement.S()) {
                    documents.add(SignalDocument(statement.k(idIndex), statement.k(kindIndex), statement.k(payloadIndex)))
                }
                documents
            } finally {
                statement.close()
            }
        }

        16 -> {
            join(n as AnalyticsCompat, text)
            Unit
        }

        // Kinds 17 to 19 return true when the option does not match text, so each can serve as a
        // filter that drops the match.
        17 -> (n as LocaleOption).id != text
        18 -> !(n as LocaleOption).tag.equals(text, ignoreCase = true)
        // Both tags go through jc5.e0 with '-' before a case-insensitive comparison.
        19 -> !jc5.e0((n as LocaleOption).tag, '-').equals(jc5.e0(text, '-'), ignoreCase = true)

        // Keeps the longer of the two when the new part passes the check, else appends it.
        20 -> {
            val part = n as String
            var result = text
            // With text "ab": if part "abc" passes the check, the result is "abc"; if it fails,
            // the result is "ababc". A passing part shorter than text leaves text as is, and on
            // equal lengths part wins.
            if (jc5.L(part)) {
                if (part.length >= result.length) {
                    result = part
                }
            } else {
                result = result + part
            }
            result
        }

        else -> {
            (n as AnalyticsCompat).log(AnalyticsName.ReportDetail, text)
            Unit
        }
    }
}
