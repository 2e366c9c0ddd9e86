/*
 * What a mutation task (WeatherRequestContinuation's kind 3) changes: apply carries out the
 * mutation spec asks for, as request requestId. MutationSpec is the target's description of that
 * change, whatever the target takes.
 */
package unnamed

fun interface MutationTarget {
    suspend fun apply(spec: MutationSpec, requestId: Long): Any?
}

typealias MutationSpec = Any
