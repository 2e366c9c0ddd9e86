/*
 * Hands a loaded typeface to a font callback when run (posted to the main looper). kind names the
 * use.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResourcesCompat.FontCallback callback;
    public final Typeface typeface;

    public CallbackRunnable(int kind, ResourcesCompat.FontCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
