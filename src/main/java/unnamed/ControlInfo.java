/*
 * A control as its button shows it: the label it is called by (null when it has none, and the
 * button then says the control is unavailable).
 */
package unnamed;

public final class ControlInfo {
    public final String label;

    public ControlInfo(String label) {
        this.label = label;
    }
}
