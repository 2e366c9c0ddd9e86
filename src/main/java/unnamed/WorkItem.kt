/*
 * A piece of work WatchSyncCoroutine runs on a worker pool (through WorkRunner): a suspending block
 * of the view model and the time its action started (epoch milliseconds).
 */
package unnamed

typealias WorkItem = suspend (LocationViewModel, Long) -> Unit
