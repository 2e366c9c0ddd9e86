/*
 * The value a ChatPromptCoroutineNode holds for its key, as the bound callback computes it; two
 * values are the same when they hold equal data.
 */
package unnamed

data class NodeValue(val data: Any?)
