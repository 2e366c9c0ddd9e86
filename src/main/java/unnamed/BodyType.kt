/*
 * The type of a request's or response's body as the HTTP client needs it to send or read it:
 * ktor's TypeInfo (the class and, when known, the full Kotlin type).
 */
package unnamed

typealias BodyType = io.ktor.util.reflect.TypeInfo
