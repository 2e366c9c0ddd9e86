/*
 * What a chat session's home controller holds: the home (connections, tiles, grants, ...) and the
 * rules last read from its rule store. withoutRule drops the rule of a key and the home tile that
 * key is sent for.
 */
package unnamed

data class HomeSessionState(val home: HomeState, val rules: List<HomeRule>) {
    fun withoutRule(key: String): HomeSessionState = HomeSessionState(
        HomeState(home.connections, home.tiles.filter { it.id != key }, home.grants, home.ledger,
            home.snapshot, home.captureTargets, home.archivedIntents, home.temperatureUnit),
        rules.filter { it.key != key },
    )
}
