/*
 * The sending side of a TLS connection as its close-notify step (UiJobCoroutine's runAlert) reads
 * it: m is the job completed once that last alert has gone out (or failed to), s tells whether
 * records are protected yet (set when the handshake switches the cipher on), q gives that cipher,
 * made on first use.
 */
package unnamed

import kotlinx.coroutines.CompletableJob

class yg5(val m: CompletableJob, val q: Lazy<RecordCipher>) {
    @Volatile
    var s = false
}
