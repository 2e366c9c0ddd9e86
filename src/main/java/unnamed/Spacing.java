/*
 * An arrangement that puts children one after another from the start with space dp between
 * neighbours. The second value is the alignment given with the spacing; two spacings are equal
 * when both match. DEFAULT has no gap. Gradient and ListSpacing are the same arrangement under the
 * names other screens build it by.
 */
package unnamed;

import java.util.Objects;

public class Spacing implements VerticalArrangement, HorizontalArrangement {
    public static final Spacing DEFAULT = new Spacing(0.0f, null);

    public final float space;
    public final Object alignment;

    public Spacing(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(RowScope density, int totalSize, int[] sizes, int[] outPositions) {
        int gap = density.toPx(space);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spacing && ((Spacing) other).space == space
                && Objects.equals(((Spacing) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + Objects.hashCode(alignment);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ", " + alignment + ")";
    }
}
