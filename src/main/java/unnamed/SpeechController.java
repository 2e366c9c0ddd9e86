/*
 * The activity's speech: record summaries are read aloud by an engine its factory makes, in
 * coroutines of the activity's scope; the engine speaking now is kept as the active one. Cancel
 * silences the current speech and keeps the engine for the next; stop (on pause and destroy)
 * silences it and releases the engine.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

public final class SpeechController {

    /** The activity's scope the speaking coroutines run in. */
    public final ServiceScope scope;
    public final SpeechCallback engineFactory;
    /** The engine last made for speaking; null before any speech and after stop. */
    public TextToSpeech activeEngine;

    public SpeechController(ServiceScope scope, SpeechCallback engineFactory) {
        this.scope = scope;
        this.engineFactory = engineFactory;
    }

    /** Drops whatever is being said or queued; the engine stays ready for more. */
    public final void cancel() {
        TextToSpeech engine = this.activeEngine;
        if (engine != null) {
            engine.stop();
        }
    }

    /** Drops whatever is being said or queued and shuts the engine down; a later speech makes a new one. */
    public final void stop() {
        TextToSpeech engine = this.activeEngine;
        if (engine != null) {
            this.activeEngine = null;
            engine.stop();
            engine.shutdown();
        }
    }
}
