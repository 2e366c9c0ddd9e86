/*
 * What a shortcut is made from in the shortcut editor: its label (the editor's title when set) and
 * the actions it offers (ShortcutSpec), each a choice of the editor's action picker.
 */
package unnamed;

import java.util.List;

public final class ShortcutSource {
    public final String label;
    public final List options;

    public ShortcutSource(String label, List options) {
        this.label = label;
        this.options = options;
    }
}
