/*
 * Padding by window insets: system bars, status bars, or the on-screen keyboard.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    /**
     * Each of these methods appends one InsetsPaddingElement carrying a single
     * WindowInsetsCompat.Type mask. Two calls with the same mask give equal elements, so
     * recomposing with an unchanged call yields an element equal to the previous one.
     */
    public static Modifier2 systemBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsCompat.Type.systemBars()));
    }

    public static Modifier2 statusBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsCompat.Type.statusBars()));
    }

    public static Modifier2 imePadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsCompat.Type.ime()));
    }
}
