/*
 * The engine a record reader made (speakInChunks), held for the caller that started it, so the
 * caller can silence and shut down that engine once the reading ends or fails; null before it is
 * made.
 */
package unnamed

import android.speech.tts.TextToSpeech

class SpeechEngineRef {
    @JvmField var engine: TextToSpeech? = null
}
