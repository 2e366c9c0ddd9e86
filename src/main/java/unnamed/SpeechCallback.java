/*
 * Makes the speech engine for a speech controller. Kind 0, the one MainActivity builds, makes
 * Android's TextToSpeech on the captured activity's context.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class SpeechCallback {

    /** The context the engine is made on: the activity for kind 0. */
    public final Object captured;
    public final int kind;

    public SpeechCallback(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /**
     * A new engine, each call; it binds the device's default speech service and is ready to speak
     * once that service has answered.
     */
    public final TextToSpeech create() {
        switch (this.kind) {
            case 0:
                return new TextToSpeech((Context) this.captured, null);
            default:
                throw new IllegalStateException("No speech engine of kind " + this.kind);
        }
    }
}
