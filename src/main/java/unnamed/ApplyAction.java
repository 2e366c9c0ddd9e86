/*
 * A change the user can apply from a dialog: its label names it on the "Apply ..." button.
 */
package unnamed;

public final class ApplyAction {
    public final String label;

    public ApplyAction(String label) {
        this.label = label;
    }
}
