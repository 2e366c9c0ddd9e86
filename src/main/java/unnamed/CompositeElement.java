/*
 * A grammar piece made of others: in sequence (each in turn), or, as a ChoiceElement, any one of
 * them.
 */
package unnamed;

import java.util.List;

public class CompositeElement extends GrammarElement {
    private final List<GrammarElement> elements;

    public CompositeElement(List<GrammarElement> elements) {
        this.elements = elements;
    }

    public final List<GrammarElement> getElements() {
        return elements;
    }
}
