/*
 * History's page (ScopedHistory) as TaskSuspendLambda's page load rebuilds it, in the compact copy
 * form: a set bit of mask keeps the current value (0x1 request, 0x2 entries, 0x4 selectedIds,
 * 0x8 totalCount, 0x10 loading, 0x20 error, 0x40 updatedAt); a clear bit takes entries or loading
 * from the arguments, and a clear error bit marks the page as failed to load.
 */
package unnamed

object ListingState {
    fun copyWith(history: ScopedHistory, entries: List<*>?, loading: Boolean, mask: Int): ScopedHistory = ScopedHistory(
        history.request,
        if (mask and 0x2 != 0) history.entries else entries,
        history.selectedIds,
        history.totalCount,
        if (mask and 0x10 != 0) history.loading else loading,
        if (mask and 0x20 != 0) history.error else "More history could not be loaded.",
        history.updatedAt,
    )
}
