/*
 * Android's TextToSpeech as the record reader (speakInChunks) uses it: initialize waits until the
 * engine the speech controller's factory made has bound the device's speech service and gives the
 * voice it speaks with; speak says one chunk and returns once the engine has said it.
 */
package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits, looking every 100 ms, until the engine's speech service has bound (it then names a
 * default voice), and gives that voice.
 */
suspend fun TextToSpeech.initialize(): Voice {
    while (true) {
        defaultVoice?.let { return it }
        delay(100L)
    }
}

/**
 * Says text with voice, queued after anything already being said, and returns once the engine has
 * said it; the utterance is named by sessionId, the record's id and the text. It fails when speech
 * no longer has this engine active (it was stopped), when the engine refuses the text or reports an
 * error; cancelling it silences the engine.
 */
suspend fun TextToSpeech.speak(text: String, sessionId: Long, speech: SpeechController, record: CellRecord, voice: Voice) {
    check(speech.activeEngine === this) { "Speech was stopped." }
    setVoice(voice)
    val utteranceId = "$sessionId:${record.id}:${text.hashCode()}"
    suspendCancellableCoroutine<Unit> { done ->
        setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) = Unit

            override fun onDone(id: String?) {
                if (id == utteranceId && done.isActive) done.resume(Unit)
            }

            @Deprecated("Deprecated in Android", ReplaceWith("onError(id, errorCode)"))
            override fun onError(id: String?) {
                if (id == utteranceId && done.isActive) done.resumeWithException(IllegalStateException("The record could not be read aloud."))
            }

            override fun onError(id: String?, errorCode: Int) {
                if (id == utteranceId && done.isActive) {
                    done.resumeWithException(IllegalStateException("The record could not be read aloud (error $errorCode)."))
                }
            }
        })
        done.invokeOnCancellation { stop() }
        if (speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId) != TextToSpeech.SUCCESS) {
            done.resumeWithException(IllegalStateException("The speech engine refused the text."))
        }
    }
}
