/*
 * An Executor for system callbacks that runs each command at once on the thread that hands it over
 * (the binder thread of a telephony answer), which suits callbacks that only complete a deferred.
 * kind is the copy's number for this executor (2 for cell info requests).
 */
package unnamed

import java.util.concurrent.Executor

class bm(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
