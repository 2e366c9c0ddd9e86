/*
 * A statement block for a connection: prepares [sql], binds each of [ids] as text from bind index
 * [firstIndex] on (a record row by its id), runs it once and closes it.
 */
package unnamed

class BindIdsStatement(private val firstIndex: Int, private val sql: String, private val ids: List<*>) : (pa4) -> Unit {
    override fun invoke(connection: pa4) {
        val statement = connection.prepare(sql)
        try {
            ids.forEachIndexed { offset, id -> statement.bindText(firstIndex + offset, (id as? MessageRow)?.id ?: id.toString()) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
