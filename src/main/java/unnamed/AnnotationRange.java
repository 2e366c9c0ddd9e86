/*
 * One annotation of a text, over a range of it: item is what is annotated there (a Link, for
 * example), start and end the character range.
 */
package unnamed;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;

    public AnnotationRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
