/*
 * A grammar piece that matches one character from from to to, both included.
 */
package unnamed;

public final class RangeElement extends GrammarElement {
    public final char from;
    public final char to;

    public RangeElement(char from, char to) {
        this.from = from;
        this.to = to;
    }
}
