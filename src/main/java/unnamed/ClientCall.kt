/*
 * A request made together with its response (ProceedInterceptorCoroutine reads its request): ktor's
 * HttpClientCall.
 */
package unnamed

typealias ClientCall = io.ktor.client.call.HttpClientCall
