/*
 * The window insets of one host view, kept up to date from the view's inset dispatches: ime is the
 * on-screen keyboard's. current gives the insets of the view the composition is hosted in (the
 * view local), made and hooked to the view the first time it is asked for.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class SystemInsets {
    public final ImeInsets ime = new ImeInsets();

    private SystemInsets(View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            Insets keyboard = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.ime());
            this.ime.update(new InsetsValues(keyboard.left, keyboard.top, keyboard.right, keyboard.bottom));
            return v.onApplyWindowInsets(insets);
        });
        view.requestApplyInsets();
    }

    public static SystemInsets current(Composer composer) {
        View view = (View) composer.consume(Locals.view);
        synchronized (InsetsCache.cache) {
            SystemInsets insets = (SystemInsets) InsetsCache.cache.get(view);
            if (insets == null) {
                insets = new SystemInsets(view);
                InsetsCache.cache.put(view, insets);
            }
            return insets;
        }
    }
}
