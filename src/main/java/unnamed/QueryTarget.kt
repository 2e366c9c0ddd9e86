/*
 * What a lookup asks: lookup answers a query (the text typed for it) with what it found, or null
 * when it found nothing.
 */
package unnamed

interface QueryTarget {
    suspend fun lookup(query: String): Any?
}
