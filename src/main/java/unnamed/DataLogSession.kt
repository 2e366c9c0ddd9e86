/*
 * A watch data-logging session: its tag, when it started, and the size of each logged item.
 */
package unnamed

import kotlinx.datetime.Instant

data class DataLogSession(val tag: Long, val epoch: Instant, val itemSize: Int)
