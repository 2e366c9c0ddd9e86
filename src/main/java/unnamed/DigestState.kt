/*
 * The state a Digest hashes with: the name of a MessageDigest algorithm ("SHA-256", ...). open gives
 * a handle with a digest of its own; after close no more handles are opened.
 */
package unnamed

import java.security.MessageDigest

class DigestState(private val algorithm: String) {
    @Volatile private var closed = false

    /** A handle over a fresh digest of the algorithm. */
    fun open(): StateHandle {
        check(!closed) { "Digest state is closed" }
        return StateHandle(MessageDigest.getInstance(algorithm))
    }

    fun close() {
        closed = true
    }
}

/** One use of a DigestState: digest hashes bytes until the handle is closed. */
class StateHandle(private var digest: MessageDigest?) : java.io.Closeable {
    fun digest(bytes: ByteArray): ByteArray = checkNotNull(digest) { "Digest handle is closed" }.digest(bytes)

    override fun close() {
        digest = null
    }
}

/** A digest of text's UTF-8 bytes cut to its first length bytes; execute computes it on a handle. */
class DigestRequest(private val text: String, private val length: Int) {
    fun execute(handle: StateHandle): Any = handle.digest(text.toByteArray()).copyOf(length)
}
