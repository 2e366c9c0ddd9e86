/*
 * The collector a ValueStream emits to: kotlinx's FlowCollector of any values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>
