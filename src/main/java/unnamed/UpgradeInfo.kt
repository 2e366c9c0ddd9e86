/*
 * What a request that asks for a protocol switch carries in its attributes (UpgradeKeys.upgrade):
 * the handler that takes over the connection once the server answers 101 Switching Protocols.
 */
package unnamed

import io.ktor.util.AttributeKey

class UpgradeInfo(@JvmField val handler: Any?)

object UpgradeKeys {
    @JvmField val upgrade = AttributeKey<UpgradeInfo>("UpgradeInfo")
}
