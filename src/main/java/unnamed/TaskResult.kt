/*
 * A tested connection: whether it is the public environment, the entry as saved (id, version,
 * storage key) and the items read through it. TaskResults is where the home controller posts
 * them: post saves the entry among the rule store's connections and keeps the result as value.
 */
package unnamed

data class TaskResult(val isPublic: Boolean, val entry: HomeActionEntry, val items: List<*>)

class TaskResults(private val store: HomeRuleStore) {
    @Volatile var value: TaskResult? = null
        private set

    fun post(result: TaskResult) {
        store.update { it.withConnection(result.entry) }
        value = result
    }
}
