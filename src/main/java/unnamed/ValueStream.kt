/*
 * A stream of values and its collector under the names the flow helpers give them
 * (awaitFirstFailure): kotlinx's Flow and FlowCollector of any values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

typealias ValueStream = Flow<Any?>
