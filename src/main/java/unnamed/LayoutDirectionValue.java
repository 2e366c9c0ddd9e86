/*
 * Direction in which a layout reads: left to right or right to left.
 */
package unnamed;

public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
