/*
 * Keyboard options (se2) under the name the settings input field builds them by.
 */
package unnamed;

public final class ComposeState extends se2 {
    public ComposeState(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
