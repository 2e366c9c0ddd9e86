/*
 * A grammar piece that matches its element once or more in a row.
 */
package unnamed;

public final class RepeatElement extends GrammarElement {
    public final GrammarElement element;

    public RepeatElement(GrammarElement element) {
        this.element = element;
    }
}
