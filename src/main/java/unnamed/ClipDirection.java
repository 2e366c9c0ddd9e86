/*
 * Which axis a scroll container clips its content along.
 */
package unnamed;

public enum ClipDirection {
    VERTICAL,
    HORIZONTAL
}
