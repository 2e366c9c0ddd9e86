/*
 * One answer candidate of an inference; text may be null.
 */
package unnamed;

public final class OutputCandidate {
    public final String text;

    public OutputCandidate(String text) {
        this.text = text;
    }
}
