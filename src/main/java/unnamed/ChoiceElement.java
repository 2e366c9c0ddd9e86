/*
 * A grammar piece that matches any one of its pieces.
 */
package unnamed;

import java.util.List;

public final class ChoiceElement extends CompositeElement {
    public ChoiceElement(List<GrammarElement> elements) {
        super(elements);
    }
}
