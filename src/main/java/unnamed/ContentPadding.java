/*
 * Padding around a list's content, in dp on each side (start, top, end, bottom); the content
 * scrolls under it. It is also the ItemSource a text field container takes.
 */
package unnamed;

public final class ContentPadding implements ItemSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float a(LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? start : end;
    }

    @Override
    public float b(LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? end : start;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding o = (ContentPadding) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Helpers.combine(bottom, Helpers.combine(end, Helpers.combine(top, Float.hashCode(start), 31), 31), 31);
    }
}
