/*
 * The system document picker of a screen: launcher is its registered result launcher, null until
 * the screen has registered it.
 */
package unnamed;

public final class DocumentPicker {
    public RegisteredLauncher launcher;
}
