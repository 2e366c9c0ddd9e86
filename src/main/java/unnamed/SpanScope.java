/*
 * The scope a list item's span lambda runs in: FULL_SPAN is the span count that makes an item take
 * the whole line of its row.
 */
package unnamed;

public final class SpanScope {
    public static final int FULL_SPAN = -1;
}
