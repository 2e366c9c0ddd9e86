/*
 * The shortcut being edited: its id (empty until it can be saved, so the editor shows no save
 * button) and the label the editor shows as its title when its source has none.
 */
package unnamed;

public final class ShortcutDraft {
    public final String id;
    public final String defaultLabel;

    public ShortcutDraft(String id, String defaultLabel) {
        this.id = id;
        this.defaultLabel = defaultLabel;
    }
}
