/*
 * The copy's producer scope: kotlinx's ProducerScope, a coroutine scope that sends its values into
 * a channel.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public interface lc1 extends ProducerScope<Object> {
}
