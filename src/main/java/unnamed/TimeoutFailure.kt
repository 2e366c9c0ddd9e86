/*
 * The failure a request ends with when its time limit runs out: ktor's HttpRequestTimeoutException
 * (the request's address, the limit in milliseconds or null, and the cause).
 */
package unnamed

typealias TimeoutFailure = io.ktor.client.plugins.HttpRequestTimeoutException
