/*
 * The axis a scroll or drag works along.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
