/*
 * Runs a request chain through a suspend handler: kinds 0 and 1 call proceed and consult the
 * handler only on failure, while any other kind gives the handler the request and proceed itself.
 */
package unnamed

// Kinds 0 and 1 let the handler map a failure to the error to rethrow; null swallows it.
internal suspend fun (suspend (Any?, Any?) -> Any?).proceedInterceptor(kind: Int, chain: ProceedChain) {
    when (kind) {
        0 -> try {
            chain.proceed()
        } catch (ex: Throwable) {
            // Kind 0 passes the request inside the ClientCall, and kind 1 passes a RequestView
            // over the builder.
            val error = this((chain.request as ClientCall).request, ex) as Throwable?
            if (error != null) throw error
        }
        1 -> try {
            chain.proceed()
        } catch (ex: Throwable) {
            val req = chain.request as RequestBuilder
            val error = this(RequestView(req), ex) as Throwable?
            if (error != null) throw error
        }
        else -> this(chain.request, chain::proceed)
    }
}
