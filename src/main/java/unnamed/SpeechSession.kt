/*
 * The speech of the activity under the name the record reader gives it (speakInChunks): the
 * SpeechController, whose factory makes the engine and which keeps the one speaking as active.
 */
package unnamed

typealias SpeechSession = SpeechController
