/*
 * The system instruction a prompt input starts with.
 */
package unnamed;

public final class SystemInstruction {
    public final String text;

    public SystemInstruction(String text) {
        this.text = text;
    }
}
