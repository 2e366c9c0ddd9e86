/*
 * The app's status line: one message the screens show while it is not blank (the root screen
 * collects status). The parts of the app that have something to tell the user write it, as the
 * Garmin host does when Garmin Connect can't be used.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StatusRepository {
    @JvmField
    val status = MutableStateFlow("")
}
