/*
 * How content of one size is scaled into a space of another: computeScaleFactor gives the x and y
 * scale (packed floats, see SizeValues) for content of srcSize drawn into dstSize.
 */
package unnamed;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
