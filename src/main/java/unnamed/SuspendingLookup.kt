/*
 * Returns whatever the repository's getByKey gives for key, which may be null.
 */
package unnamed

private suspend fun suspendingLookup(
    repository: KeyedItemStore,
    key: String,
): StoredItem? {
    return repository.getByKey(key)
}
