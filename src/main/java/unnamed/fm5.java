/*
 * The result of laying out text: its input a, the laid-out lines b and c, the size it takes (int
 * width in the high half, int height in the low half). d tells whether the lines overflow that size,
 * i gives the outline of the characters between two offsets (what a selection highlight fills).
 */
package unnamed;

import android.graphics.Path;

public final class fm5 {
    public final em5 a;
    public final s63 b;
    public final long c;

    public fm5(em5 input, s63 paragraph, long size) {
        this.a = input;
        this.b = paragraph;
        this.c = size;
    }

    public boolean d() {
        int width = (int) (c >> 32);
        int height = (int) (c & 0xffffffffL);
        return b.getWidth() > width || b.getHeight() > height;
    }

    public Path i(int start, int end) {
        Path path = new Path();
        b.a.getSelectionPath(Math.min(start, end), Math.max(start, end), path);
        return path;
    }
}
