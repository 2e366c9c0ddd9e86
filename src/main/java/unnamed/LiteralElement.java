/*
 * A grammar piece that matches its text exactly.
 */
package unnamed;

public final class LiteralElement extends GrammarElement {
    public final String text;

    public LiteralElement(String text) {
        this.text = text;
    }
}
