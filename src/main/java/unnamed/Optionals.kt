/* Opens a ChannelResult (Flow2.pending): its element, or null when none was there. */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object Optionals {
    @JvmStatic
    fun unwrap(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
