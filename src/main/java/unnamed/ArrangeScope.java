/*
 * The scope an arrangement places children in: the layout's density scope (RowScope), through
 * which dp spacings become pixels.
 */
package unnamed;

public interface ArrangeScope extends RowScope {
}
