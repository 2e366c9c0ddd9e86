/*
 * The reading keys a group of metrics stands for: "weather.pollen" is every pollen type the
 * air-quality service reports. An unknown group stands for no keys.
 */
package unnamed

object MetricGroups {
    private val groups: Map<String, List<String>> = mapOf(
        "weather.pollen" to listOf("alder", "birch", "grass", "mugwort", "olive", "ragweed").map { "weather.pollen.$it" },
    )

    @JvmStatic
    fun lookup(group: String): Any = groups[group] ?: emptyList<String>()
}
