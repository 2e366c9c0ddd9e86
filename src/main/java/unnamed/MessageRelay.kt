/*
 * Further messages a node sync passes on with those of its session (BackgroundTask kind 22 sends
 * them into the sync's queue).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MessageRelay(val messages: Flow<OutboundMessage>)
