/*
 * List helpers of the copy: limit keeps the first count elements of a list (all of them when it
 * is shorter), as Kotlin's take does.
 */
package unnamed

object CollectionOps {
    fun limit(items: List<*>, count: Int): List<Any?> = items.take(count)
}
