/*
 * The copy's channel: a real kotlinx Channel of the given capacity (see kotlinx Channel's capacity
 * constants), received through ov and cancelled through g.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class sv(capacity: Int) : h14 {
    val channel: Channel<Any?> = Channel(capacity)

    override fun iterator(): ov = ov(this)

    override fun g(cause: CancellationException?) {
        channel.cancel(cause)
    }
}
