/*
 * A step of a request pipeline as an interceptor sees it (ProceedInterceptorCoroutine): the request
 * it carries (a ClientCall, a RequestBuilder or the request itself, as the interceptor's kind says)
 * and proceed, which runs the rest of the pipeline.
 */
package unnamed

interface ProceedChain {
    val request: Any?

    suspend fun proceed(): Any?
}
