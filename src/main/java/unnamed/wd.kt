/*
 * The copy's observable current value: the real kotlinx StateFlow, whose h reads the value it
 * holds now.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

typealias wd = StateFlow<Any?>

fun StateFlow<*>.h(): Any? = value
