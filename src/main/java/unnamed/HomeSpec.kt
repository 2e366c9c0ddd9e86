/*
 * Fixed rules of the home system: RiskyQpStates are the ledger states of an action that has not
 * finished yet, which must not be left to run once its connection is gone.
 */
package unnamed

object HomeSpec {
    @JvmField
    val RiskyQpStates: Set<QpState> = setOf(QpState.QUEUED, QpState.SENDING)
}
