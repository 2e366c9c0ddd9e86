/*
 * A grammar piece that matches the empty text.
 */
package unnamed;

public final class EmptyElement extends GrammarElement {
    public static final EmptyElement INSTANCE = new EmptyElement();

    private EmptyElement() {
    }
}
