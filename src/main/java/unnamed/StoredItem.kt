/*
 * One entry of a KeyedItemStore: the store finds it by its key.
 */
package unnamed

interface StoredItem {
    val key: String
}
