/*
 * A remote service the app calls over HTTP: client is the ktor client its requests go through.
 */
package unnamed

import io.ktor.client.HttpClient

class RemoteApi(@JvmField val client: HttpClient)
