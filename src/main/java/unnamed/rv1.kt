/*
 * The copy's request-timeout failure: the real ktor HttpRequestTimeoutException (the URL, the
 * request timeout in milliseconds or null, and the cause).
 */
package unnamed

typealias rv1 = io.ktor.client.plugins.HttpRequestTimeoutException
