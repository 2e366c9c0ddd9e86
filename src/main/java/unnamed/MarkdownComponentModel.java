/*
 * What a Markdown element renderer is handed: the whole document text (label), the parsed node to
 * draw (source, offsets into label), the Markdown typography to draw it in (styles) and extra
 * values by name (attributes, e.g. "markdown_list_depth", the nesting depth of a list). A value:
 * equal parts give equal models, so a composer sees an unchanged element as unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MarkdownComponentModel {
    public final String label;
    public final BoundedSource source;
    public final MarkdownTypography styles;
    public final Map<String, Object> attributes;

    public MarkdownComponentModel(String label, BoundedSource source, MarkdownTypography styles, Map<String, Object> attributes) {
        this.label = label;
        this.source = source;
        this.styles = styles;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkdownComponentModel)) return false;
        MarkdownComponentModel that = (MarkdownComponentModel) other;
        return Objects.equals(label, that.label) && source == that.source && Objects.equals(styles, that.styles)
                && Objects.equals(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, System.identityHashCode(source), styles, attributes);
    }
}
