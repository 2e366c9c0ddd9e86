/*
 * One item of a text selection's context menu: its key, label, icon resource (0 for none) and the
 * action run when it is chosen.
 */
package unnamed;

public final class ShareMenuItem {
    public final ItemId key;
    public final String label;
    public final int icon;
    public final ShareAction action;

    public ShareMenuItem(ItemId key, String label, int icon, ShareAction action) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
