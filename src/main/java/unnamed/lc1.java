/*
 * The copy's producer scope: kotlinx's ProducerScope, a coroutine scope that sends its values into
 * a channel. b sends one value for a caller that passes its own continuation (COROUTINE_SUSPENDED
 * while the channel has no room).
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public interface lc1 extends ProducerScope<Object> {
    default Object b(Object value, rh0 continuation) {
        return getChannel().send(value, continuation);
    }
}
