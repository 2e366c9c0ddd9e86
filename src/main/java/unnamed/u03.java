/*
 * The copy's name for what a layout modifier measures: the rest of the layout node further in, as a
 * LayoutResolver (whose e measures it); S and a0 are its smallest and largest
 * width for a height, e0 and f its smallest and largest height for a width.
 */
package unnamed;

public interface u03 extends LayoutResolver {
    default int S(int height) {
        return minIntrinsicWidth(height);
    }

    default int a0(int height) {
        return maxIntrinsicWidth(height);
    }

    default int e0(int width) {
        return minIntrinsicHeight(width);
    }

    default int f(int width) {
        return maxIntrinsicHeight(width);
    }
}
