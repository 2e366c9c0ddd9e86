/*
 * One page of history records read newest first: the records, the position to continue from (the
 * timestamp of the last record read, 0 when none) and whether older records remain.
 */
package unnamed

data class PageResult(
    @JvmField val cursor: Long,
    @JvmField val items: List<CacheEntry>,
    @JvmField val hasMore: Boolean,
)
