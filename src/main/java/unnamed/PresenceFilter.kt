/*
 * Evaluates a capture snapshot against the location source using only its presence-related enabled
 * names.
 */
package unnamed

import com.norveren.signalstation.SignalApplication

class PresenceFilter(application: SignalApplication, private val repository: LocationSource){
    suspend fun filterPresence(snapshot: CaptureSnapshot): PresenceState {
        // Keeps only names starting with "presence." and evaluates as a measured state.
        val result = repository.evaluate(snapshot.copy(enabledSignals = snapshot.enabledSignals.filter { name -> name.startsWith("presence.") }.toSet()), isMeasuredState = true)
        return PresenceState(result.state, result.details)
    }
}
