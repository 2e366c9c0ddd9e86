/*
 * The link reference definitions of a parsed Markdown document ([label]: destination), by label
 * in lower case, as parsing finds them: where a reference link of the document points.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import org.intellij.markdown.MarkdownElementTypes;

public final class PointerState {
    public final Map<String, String> links = new LinkedHashMap<>();

    /** Stores the definitions found anywhere under node. */
    public void collect(String content, BoundedSource node) {
        if (node.source.is(MarkdownElementTypes.LINK_DEFINITION)) {
            BoundedSource label = MarkdownText.child(node, MarkdownElementTypes.LINK_LABEL);
            BoundedSource destination = MarkdownText.child(node, MarkdownElementTypes.LINK_DESTINATION);
            if (label != null && destination != null) {
                links.put(MarkdownText.inline(content, label).toLowerCase(java.util.Locale.ROOT),
                        MarkdownText.textOf(content, destination));
            }
            return;
        }
        for (Object child : node.items()) {
            collect(content, (BoundedSource) child);
        }
    }
}
