/*
 * The voice question being asked from the wrist: state.current holds the newest one (an empty
 * question before the first), so a review started for an older question can see it was replaced.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object WristQuestions {
    val state = State()

    class State {
        val current = MutableStateFlow(VoiceQuestion("", ""))
    }
}
