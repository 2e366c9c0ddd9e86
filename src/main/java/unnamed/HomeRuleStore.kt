/*
 * Keeps a chat session's home rules as one snapshot in memory: load reads it, update replaces it
 * with what the change makes of it, and delete removes the rule of a key.
 */
package unnamed

class HomeRuleStore {
    private var snapshot = HomeRules(emptyList())

    @Synchronized
    fun load(): HomeRules = snapshot

    @Synchronized
    fun update(change: (HomeRules) -> HomeRules) {
        snapshot = change(snapshot)
    }

    fun delete(key: String) = update { it.withoutRule(key) }
}
