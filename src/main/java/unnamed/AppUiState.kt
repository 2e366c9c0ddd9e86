/*
 * The app's screen state under the name the Live snapshot saver reads it by: SignalState.
 */
package unnamed

typealias AppUiState = SignalState
