/*
 * A step a panel asks the person to confirm before it runs: its title, the text that explains it,
 * the confirm button's label and the action run on confirming.
 */
package unnamed;

public final class PanelRequest {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final Object onConfirm;

    public PanelRequest(String title, String text, String confirmLabel, Object onConfirm) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
    }
}
