/*
 * Computes a packed long range (a TextRange) around one offset of a laid-out text.
 */
package unnamed;

public interface RangeMeasurer {
    long computeRange(LayoutProxy input, int index);
}
