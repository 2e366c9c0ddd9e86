/*
 * A step a panel asks the person to confirm before it runs: its title, the text that explains it,
 * the confirm button's label, whether confirming removes something (destructive) and the action
 * run on confirming.
 */
package unnamed;

public final class PanelRequest {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final boolean destructive;
    public final Object onConfirm;

    public PanelRequest(String title, String text, String confirmLabel, Object onConfirm) {
        this(title, text, confirmLabel, false, onConfirm);
    }

    public PanelRequest(String title, String text, String confirmLabel, boolean destructive, Object onConfirm) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
    }
}
