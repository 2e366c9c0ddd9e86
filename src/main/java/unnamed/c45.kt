/*
 * A request as its source reports it: its id (a), the value it asks for (d) and two checks it has
 * passed (c and e); a waiter accepts it once both hold and a status with the same id and value
 * has arrived (see j45).
 */
package unnamed

class c45(
    val a: String,
    val c: Boolean,
    val d: Any?,
    val e: Boolean,
)
