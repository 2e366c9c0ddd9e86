/*
 * What can ask the user for runtime permissions (a screen showing the system's dialog): ask asks
 * for the given Android permissions and gives back those the user granted.
 */
package unnamed

interface mr0 {
    suspend fun ask(permissions: List<String>): Set<String>
}
