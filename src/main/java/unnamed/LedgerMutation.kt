/*
 * The home state change ActionConfirmation makes when the action is to be kept: SwitchLambda,
 * whose kind 2 records the session's action as a granted HomeActionRecord in the state's grants,
 * made at the session clock's time.
 */
package unnamed

typealias LedgerMutation = SwitchLambda
