/*
 * androidx.emoji2's EmojiCompat.InitCallback (served) under the copy's name: the copy's
 * scheduleCallback is the library's onInitialized.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public abstract class InitCallback extends EmojiCompat.InitCallback {
    @Override
    public void onInitialized() {
        scheduleCallback();
    }

    public abstract void scheduleCallback();
}
