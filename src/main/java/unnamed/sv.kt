/*
 * The copy's channel: the real kotlinx Channel, so a channel made by kotlinx (Channel(capacity))
 * is an sv; it is received through ov and cancelled through g (see h14).
 */
package unnamed

import kotlinx.coroutines.channels.Channel

typealias sv = Channel<Any?>
