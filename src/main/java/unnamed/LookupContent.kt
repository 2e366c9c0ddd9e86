/*
 * The click handler of a lookup button: it asks the target about the typed query (trimmed) in the
 * screen's scope and puts the answer into the result state when it comes. A blank query asks
 * nothing.
 */
package unnamed

import kotlinx.coroutines.launch

class LookupContent(
    private val query: MutableFlag,
    private val target: QueryTarget,
    private val result: MutableFlag,
    private val scope: CoroutineScope,
) : Action {
    override fun getResult(): Any? {
        val text = (query.value as String).trim()
        if (text.isNotEmpty()) {
            scope.launch { result.value = target.lookup(text) }
        }
        return Unit
    }
}
