/*
 * One snapshot of the home rules kept in a HomeRuleStore, with the saved connections
 * (ConnectSuspendLambda checks an entry against them); withoutRule gives the snapshot without the
 * rule of a key, withConnection the snapshot with entry saved in place of the one of its id.
 */
package unnamed

data class HomeRules(val rules: List<HomeRule>, val connections: List<HomeActionEntry> = emptyList()) {
    fun withoutRule(key: String): HomeRules = copy(rules = rules.filter { it.key != key })

    fun withConnection(entry: HomeActionEntry): HomeRules = copy(connections = connections.filter { it.id != entry.id } + entry)
}
