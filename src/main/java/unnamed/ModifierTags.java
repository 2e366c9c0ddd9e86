/*
 * Tags a layout node for the layout that holds it: tag adds a LayoutIdElement, so the node's
 * parent data is the tag and the parent's measure policy can tell its children apart by it.
 */
package unnamed;

public final class ModifierTags {
    private ModifierTags() {
    }

    public static Modifier2 tag(Modifier modifier, Object tag) {
        return modifier.then(new LayoutIdElement(tag));
    }
}
