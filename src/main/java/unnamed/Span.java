/*
 * Immutable triple of a ListResolver with start and end ints; a null resolver is rejected when
 * constructed.
 */
package unnamed;

public final class Span
{
    public final ListResolver resolver;
    public final int start;
    public final int end;
    
    public Span(final ListResolver resolver, final int start, final int end) {
        resolver.getClass();
        this.resolver = resolver;
        this.start = start;
        this.end = end;
    }
}
