/*
 * The span one list item asks for, as Spans packs it; SpanScope.FULL_SPAN for the whole line.
 */
package unnamed;

public final class ItemSpan {
    public final long value;

    public ItemSpan(long value) {
        this.value = value;
    }
}
