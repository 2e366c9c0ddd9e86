/*
 * One snapshot of the home rules kept in a HomeRuleStore; withoutRule gives the snapshot without
 * the rule of a key.
 */
package unnamed

data class HomeRules(val rules: List<HomeRule>) {
    fun withoutRule(key: String): HomeRules = HomeRules(rules.filter { it.key != key })
}
