/*
 * A text that carries tappable links: the text and its annotations, among them the links.
 */
package unnamed;

import java.util.List;

public final class LinkHost {
    public final AnnotatedText text;
    public final List<AnnotationRange> annotations;

    public LinkHost(AnnotatedText text, List<AnnotationRange> annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
