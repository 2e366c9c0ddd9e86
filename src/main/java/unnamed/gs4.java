/*
 * A dialog entry: what dismissing it runs (l), what it shows (m, content of (composer, changed))
 * and its dialog properties (n). PreviewSingletons.Content shows it as a dialog.
 */
package unnamed;

public final class gs4 {
    public final ch1 l;
    public final ph1 m;
    public final uw0 n;

    public gs4(ch1 onDismiss, ph1 content, uw0 properties) {
        this.l = onDismiss;
        this.m = content;
        this.n = properties;
    }
}
