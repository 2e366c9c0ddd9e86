/*
 * The answer to one cell info query: the name and detail it was asked under, the cells it found
 * (empty when none could be read) and a status text such as "unavailable" or "permission_denied".
 */
package unnamed

data class CellInfoResult(
    val name: String,
    val detail: String,
    val cells: List<*>,
    val status: String,
)
