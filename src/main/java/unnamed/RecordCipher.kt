/*
 * The cipher a TLS connection protects its records with once the handshake has switched it on: b
 * gives the protected form of a record.
 */
package unnamed

fun interface RecordCipher {
    fun b(record: hh5): hh5
}
