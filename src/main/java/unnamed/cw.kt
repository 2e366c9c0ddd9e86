/*
 * The body of a subscription sync, run by aq5.a in a transaction: for each table whose state is
 * ADD its row in room_table_modification_log is made and its INSERT, UPDATE and DELETE triggers
 * (which mark the row invalidated) are created; for REMOVE those triggers are dropped; NO_OP
 * tables are left alone. Tables are named by database.tableNames in slot order.
 */
package unnamed

import kotlin.coroutines.Continuation

class cw(
    private val states: Array<td3?>,
    private val database: bs5,
    @Suppress("UNUSED_PARAMETER") connection: aq5,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) {
    fun run(target: pa4) {
        val db = target.database
        for (index in states.indices) {
            val table = database.tableNames[index]
            when (states[index]) {
                td3.ADD -> {
                    db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf<Any?>(index))
                    for (operation in OPERATIONS) {
                        // Trigger statements take no parameters: the table id is written into the body.
                        db.execSQL(
                            "CREATE TEMP TRIGGER IF NOT EXISTS `" + triggerName(table, operation) +
                                "` AFTER " + operation + " ON `" + table + "` BEGIN UPDATE room_table_modification_log" +
                                " SET invalidated = 1 WHERE table_id = " + index + " AND invalidated = 0; END"
                        )
                    }
                }
                td3.REMOVE -> for (operation in OPERATIONS) {
                    db.execSQL("DROP TRIGGER IF EXISTS `" + triggerName(table, operation) + "`")
                }
                else -> {}
            }
        }
    }

    private fun triggerName(table: String, operation: String) =
        "room_table_modification_trigger_" + table + "_" + operation

    private companion object {
        val OPERATIONS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}
