/*
 * The copy's orientation of a scroll or drag: along the vertical or the horizontal axis.
 */
package unnamed;

public enum hh3 {
    Vertical,
    Horizontal
}
