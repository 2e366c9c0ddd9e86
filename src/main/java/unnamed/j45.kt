/*
 * A status as its source reports it for a request: a tells whether it is settled, b gives the id
 * of the request it answers and d the value it reports (compared with the request's, see c45).
 */
package unnamed

class j45(
    private val settled: Boolean,
    private val requestId: String,
    private val value: Any?,
) {
    fun a(): Boolean = settled

    fun b(): String = requestId

    fun d(): Any? = value
}
