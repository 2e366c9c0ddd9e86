/*
 * Where a home system's audit lines come from: name is the system's name, read gives the lines it
 * has logged since the last read.
 */
package unnamed

interface HomeAuditSource {
    val name: String

    suspend fun read(): List<String>
}
