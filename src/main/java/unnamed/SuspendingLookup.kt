/*
 * Returns whatever the repository's getByKey gives for key, which may be null.
 */
package unnamed

private suspend fun suspendingLookup(
    repository: KeyedItemStore,
    key: String,
): String? {
    return repository.getByKey(key)
}
